package com.evbefen.iddk.camera;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class throws invalidValue exception.
 */
public final class InvalidValueException extends Exception {

    /**
     * Constructor for invalid value.
     */
    public InvalidValueException() {
        super();
    }

    /**
     * Constructor for generating invalid value exception.
     *
     * @param message
     *            exception message
     */
    public InvalidValueException(final String message) {
        // The caller's message goes only to the file; getMessage always returns the fixed text.
        super("IDDK Invalid value");
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = new Date();

        try {
            // The file is opened for append, so each exception adds its entry after the earlier ones.
            FileWriter fstream = new FileWriter("Iddk1500Errors.txt", true);
            BufferedWriter out = new BufferedWriter(fstream);
            out.write(dateFormat.format(date) + ": " + message.toString()
                    + "\n");
            // If write throws, close is skipped and the file handle is not released.
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
