/*
 * Static table of the supported devices: vendor 0x1F63 with one of five product IDs, each ID
 * paired by index with a display name.
 */
package com.evbefen.usb;

public final class DeviceTable {
	
	private static int[] productIds = 
	{	0xF001, // M2120
		0xF005, // B2121
		0xF002, // M2121
		0xF014,	// Multimodal
		0xF015  // Multimodal
	};
	
	private static String[] productNames =
	{	"IriShield M2120", 
		"IriShield B2121", 
		"IriShield M2121", 
		"IriShield Multimodal", 
		"IriShield Multimodal",
	};
	
	/**
	 * Scans the whole array without stopping, so a later duplicate ID would win; an unknown ID
	 * yields an empty name.
	 */
	public static String getProductName(int productId) {
		String productName = "";
		for (int i = 0; i < productIds.length; i++)
		{
			if (productId == productIds[i])
			{
				productName = productNames[i];
			}
		}
		return productName;
	}

	public static boolean isSupported(int vendorId, int productId) {
		if (vendorId == 0x1F63) {
			for (int i = 0; i < productIds.length; i++)
			{
				if (productId == productIds[i])
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Only 0xF001, 0xF002 and 0xF005 get a flag word; 0xF014, 0xF015 and any other ID fall to -1.
	 */
	public static int getFlagsForProduct(int productId) {
		int flags = -1;
		switch (productId) {
		case 0xF001: // M2120
		case 0xF002: // M2121
			flags = 0x03000000;
			break;
		case 0xF005:
			flags = 0x03010000;
			break;
		default:
			flags = -1;
			break;
		}
		return flags;
	}
}
