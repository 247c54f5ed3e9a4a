/*
 * Holds a native result code as an IddkIntValue and turns it into its symbolic name for display.
 * The constants fall into bands by their high byte: general codes at 0x00xx, device at 0x10xx,
 * security at 0x20xx, capture engine at 0x30xx, gallery at 0x40xx, template at 0x50xx and
 * algorithm at 0x60xx. Unlike IddkQualityMode, neither constructor nor the inherited setValue
 * checks the value, so any int can be stored; only toString tells known codes from unknown ones.
 * Equality, hashing and ordering are inherited and compare the raw int, so two result codes with
 * the same number are equal.
 */
package com.evbefen.iddk.camera;

public final class IddkResultCode extends IddkIntValue
{
	/**
	 * The inherited no-argument constructor sets value to 0, which equals IDDK_OK, so a freshly
	 * built result code reads as success until it is set.
	 */
	public IddkResultCode()
	{
		super();
	}
	
	/**
	 * Any int is accepted as is, because IddkIntValue.validate is not called here; for example new
	 * IddkResultCode(0x1234) keeps 0x1234 and its toString gives "Invalid value".
	 */
	public IddkResultCode(int value)
	{
		super(value);
	}

	/**
	 * Finds the name by switching on the protected value field, with one case per constant and a
	 * default for everything else; for example 0x3006 gives "IDDK_SE_NO_QUALIFIED_FRAME". Java
	 * requires case labels to be distinct constants, so a new constant that reuses an existing
	 * number will not compile once it gets a case here.
	 */
	@Override
	public final String toString()
	{
		// Left unassigned on purpose: every case and the default assign it before break, so the
		// compiler's definite-assignment check proves the return is safe, and a new case that
		// forgets to assign it fails to compile.
		String str;
		switch(value)
		{
		case IDDK_OK:
			str = "IDDK_OK";
			break;
		case IDDK_FAILED:
			str = "IDDK_FAILED";
			break;
		case IDDK_DEVICE_NOT_FOUND:
			str = "IDDK_DEVICE_NOT_FOUND";
			break;
		case IDDK_DEVICE_OPEN_FAILED:
			str = "IDDK_DEVICE_OPEN_FAILED";
			break;
		case IDDK_DEVICE_NOT_OPEN:
			str = "IDDK_DEVICE_NOT_OPEN";
			break;
		case IDDK_DEVICE_ALREADY_OPEN:
			str = "IDDK_DEVICE_ALREADY_OPEN";
			break;
		case IDDK_DEVICE_ACCESS_DENIED:
			str = "IDDK_DEVICE_ACCESS_DENIED";
			break;
		case IDDK_TOO_MANY_OPEN_DEVICES:
			str = "IDDK_TOO_MANY_OPEN_DEVICES";
			break;
		case IDDK_DEVICE_IO_FAILED:
			str = "IDDK_DEVICE_IO_FAILED";
			break;
		case IDDK_DEVICE_IO_TIMEOUT:
			str = "IDDK_DEVICE_IO_TIMEOUT";
			break;
		case IDDK_DEVICE_IO_DATA_INVALID:
			str = "IDDK_DEVICE_IO_DATA_INVALID";
			break;
		case IDDK_UNSUPPORTED_IMAGE_FORMAT:
			str = "IDDK_UNSUPPORTED_IMAGE_FORMAT";
			break;
		case IDDK_MEMORY_ALLOCATION_FAILED:
			str = "IDDK_MEMORY_ALLOCATION_FAILED";
			break;
		case IDDK_INVALID_MEMORY:
			str = "IDDK_INVALID_MEMORY";
			break;
		case IDDK_INVALID_HANDLE:
			str = "IDDK_INVALID_HANDLE";
			break;
		case IDDK_INVALID_PARAMETER:
			str = "IDDK_INVALID_PARAMETER";
			break;
		case IDDK_AUTHEN_FAILED:
			str = "IDDK_AUTHEN_FAILED";
			break;
		case IDDK_NOT_ENOUGH_BUFFER:
			str = "IDDK_NOT_ENOUGH_BUFFER";
			break;
		case IDDK_VERSION_INCOMPATIBLE:
			str = "IDDK_VERSION_INCOMPATIBLE";
			break;
		case IDDK_THREAD_FAILED:
			str = "IDDK_THREAD_FAILED";
			break;
		case IDDK_UNSUPPORTED_COMMAND:
			str = "IDDK_UNSUPPORTED_COMMAND";
			break;
		case IDDK_IMAGE_CORRUPTED:
			str = "IDDK_IMAGE_CORRUPTED";
			break;
		case IDDK_WRONG_EYE_SUBTYPE:
			str = "IDDK_WRONG_EYE_SUBTYPE";
			break;
		case IDDK_UNKNOWN_DEVICE:
			str = "IDDK_UNKNOWN_DEVICE";
			break;
		// device error
		case IDDK_DEV_OUTOFMEMORY:
			str = "IDDK_DEV_OUTOFMEMORY";
			break;
		case IDDK_DEV_NOT_ENOUGH_MEMORY:
			str = "IDDK_DEV_NOT_ENOUGH_MEMORY";
			break;
		case IDDK_DEV_INSUFFICIENT_BUFFER:
			str = "IDDK_DEV_INSUFFICIENT_BUFFER";
			break;
		case IDDK_DEV_INVALID_LICENSE:
			str = "IDDK_DEV_INVALID_LICENSE";
			break;
		case IDDK_DEV_IO_FAILED:
			str = "IDDK_DEV_IO_FAILED";
			break;
		case IDDK_DEV_MODULE_NOT_FOUND:
			str = "IDDK_DEV_MODULE_NOT_FOUND";
			break;
		case IDDK_DEV_PROC_NOT_FOUND:
			str = "IDDK_DEV_PROC_NOT_FOUND";
			break;
		case IDDK_DEV_BAD_DATA:
			str = "IDDK_DEV_BAD_DATA";
			break;
		case IDDK_DEV_FUNCTION_DISABLED:
			str = "IDDK_DEV_FUNCTION_DISABLED";
			break;
		case IDDK_DEV_LOCKED:
			str = "IDDK_DEV_LOCKED";
			break;
		case IDDK_DEV_BUSY:
			str = "IDDK_DEV_BUSY";
			break;
		case IDDK_DEV_RUNTIME_EXCEPTION:
			str = "IDDK_DEV_RUNTIME_EXCEPTION";
			break;
		// security error
		case IDDK_SEC_FAILED:
			str = "IDDK_SEC_FAILED";
			break;
		case IDDK_SEC_INIT_FAILED:
			str = "IDDK_SEC_INIT_FAILED";
			break;
		case IDDK_SEC_WRONG_PASSWORD:
			str = "IDDK_SEC_WRONG_PASSWORD";
			break;
		case IDDK_SEC_BAD_LEN:
			str = "IDDK_SEC_BAD_LEN";
			break;
		case IDDK_SEC_BAD_DATA:
			str = "IDDK_SEC_BAD_DATA";
			break;
		case IDDK_SEC_BAD_ALG:
			str = "IDDK_SEC_BAD_ALG";
			break;
		case IDDK_SEC_BAD_KEY:
			str = "IDDK_SEC_BAD_KEY";
			break;
		case IDDK_SEC_BAD_SIG:
			str = "IDDK_SEC_BAD_SIG";
			break;
		case IDDK_SEC_ENCRYPT_ERROR:
			str = "IDDK_SEC_ENCRYPT_ERROR";
			break;
		case IDDK_SEC_DECRYPT_ERROR:
			str = "IDDK_SEC_DECRYPT_ERROR";
			break;
		case IDDK_SEC_IMPORT_ERROR:
			str = "IDDK_SEC_IMPORT_ERROR";
			break;
		case IDDK_SEC_EXPORT_ERROR:
			str = "IDDK_SEC_EXPORT_ERROR";
			break;
		case IDDK_SEC_KEYGEN_ERROR:
			str = "IDDK_SEC_KEYGEN_ERROR";
			break;
		case IDDK_SEC_HASH_ERROR:
			str = "IDDK_SEC_HASH_ERROR";
			break;
		case IDDK_SEC_SIG_ERROR:
			str = "IDDK_SEC_SIG_ERROR";
			break;
		case IDDK_SEC_PRIVILEGE_RESTRICTED:
			str = "IDDK_SEC_PRIVILEGE_RESTRICTED";
			break;
		// capture engine error
		case IDDK_SE_NOT_INIT:
			str = "IDDK_SE_NOT_INIT";
			break;
		case IDDK_SE_NO_CAM:
			str = "IDDK_SE_NO_CAM";
			break;
		case IDDK_SE_STARTSTOP_CAPTURE_FAILED:
			str = "IDDK_SE_STARTSTOP_CAPTURE_FAILED";
			break;
		case IDDK_SE_QM_FAILED:
			str = "IDDK_SE_QM_FAILED";
			break;
		case IDDK_SE_NO_FRAME_AVAILABLE:
			str = "IDDK_SE_NO_FRAME_AVAILABLE";
			break;
		case IDDK_SE_NO_QUALIFIED_FRAME:
			str = "IDDK_SE_NO_QUALIFIED_FRAME";
			break;
		case IDDK_SE_RIGHT_FRAME_UNQUALIFIED:
			str = "IDDK_SE_RIGHT_FRAME_UNQUALIFIED";
			break;
		case IDDK_SE_LEFT_FRAME_UNQUALIFIED:
			str = "IDDK_SE_LEFT_FRAME_UNQUALIFIED";
			break;
		case IDDK_SE_COMPRESSION_FAILED:
			str = "IDDK_SE_COMPRESSION_FAILED";
			break;
		// Gallery
		case IDDK_GAL_NOT_INITIALIZED:
			str = "IDDK_GAL_NOT_INITIALIZED";
			break;
		case IDDK_GAL_LOAD_FAILED:
			str = "IDDK_GAL_LOAD_FAILED";
			break;
		case IDDK_GAL_EMPTY:
			str = "IDDK_GAL_EMPTY";
			break;
		case IDDK_GAL_FULL:
			str = "IDDK_GAL_FULL";
			break;
		case IDDK_GAL_ID_NOT_EXIST:
			str = "IDDK_GAL_ID_NOT_EXIST";
			break;
		case IDDK_GAL_ID_NOT_ENOUGH_SLOT:
			str = "IDDK_GAL_ID_NOT_ENOUGH_SLOT";
			break;
		case IDDK_GAL_NOT_ENOUGH_SLOT:
			str = "IDDK_GAL_NOT_ENOUGH_SLOT";
			break;
		case IDDK_GAL_ID_SLOT_FULL:
			str = "IDDK_GAL_ID_SLOT_FULL";
			break;
		case IDDK_GAL_ENROLL_DUPLICATED:
			str = "IDDK_GAL_ENROLL_DUPLICATED";
			// The trailing label only marks where the template cases begin; the break still
			// belongs to the IDDK_GAL_ENROLL_DUPLICATED case above.
			break;	// Template
		case IDDK_TPL_UNAVAILABLE:
			str = "IDDK_TPL_UNAVAILABLE";
			break;
		case IDDK_TPL_CORRUPTED:
			str = "IDDK_TPL_CORRUPTED";
			break;
		case IDDK_TPL_GENERATION_FAILED:
			str = "IDDK_TPL_GENERATION_FAILED";
			break;
		case IDDK_TPL_COMPARISON_FAILED:
			str = "IDDK_TPL_COMPARISON_FAILED";
			break;
		case IDDK_TPL_TYPE_INVALID:
			str = "IDDK_TPL_TYPE_INVALID";
			break;
		// Algorithm
		case IDDK_ALG_VERSION_INVALID:
			str = "IDDK_ALG_VERSION_INVALID";
			break;
		case IDDK_ALG_FAILED:
			str = "IDDK_ALG_FAILED";
			break;
		case IDDK_ALG_NOT_INIT:
			str = "IDDK_ALG_NOT_INIT";
			break;
		// This case sits after the algorithm cases although its value 0x00ff is in the general
		// band; the order of cases in a switch does not change which one matches.
		case IDDK_UNEXPECTED_ERROR:
			str = "IDDK_UNEXPECTED_ERROR";
			break;
		// Reached for any value without a case, including gaps inside a band, such as 0x0018 after
		// IDDK_UNKNOWN_DEVICE or 0x100C after IDDK_DEV_BUSY.
		default:
			str = "Invalid value";
			break;
		}
		// A single exit point, so each branch only sets str and breaks.
		return str;
	}
	
	// general errors
	public final static int IDDK_OK =							0x0000;
	/**
	 * General codes run one by one from 0x0001 to 0x0017, that is 1 to 23 in decimal, right after
	 * IDDK_OK at 0.
	 */
	public final static int IDDK_FAILED =						0x0001;
	public final static int IDDK_DEVICE_NOT_FOUND =				0x0002;
	public final static int IDDK_DEVICE_OPEN_FAILED = 			0x0003;
	public final static int IDDK_DEVICE_NOT_OPEN =				0x0004;
	public final static int IDDK_DEVICE_ALREADY_OPEN =  		0x0005;
	public final static int IDDK_DEVICE_ACCESS_DENIED =			0x0006;
	public final static int IDDK_TOO_MANY_OPEN_DEVICES =		0x0007;
	public final static int IDDK_DEVICE_IO_FAILED =				0x0008;
	public final static int IDDK_DEVICE_IO_TIMEOUT =			0x0009;
	public final static int IDDK_DEVICE_IO_DATA_INVALID =		0x000a;
	public final static int IDDK_UNSUPPORTED_IMAGE_FORMAT =		0x000b;
	public final static int IDDK_MEMORY_ALLOCATION_FAILED =		0x000c;
	public final static int IDDK_INVALID_MEMORY =				0x000d;
	public final static int IDDK_INVALID_HANDLE =				0x000e;
	public final static int IDDK_INVALID_PARAMETER =			0x000f;
	public final static int IDDK_AUTHEN_FAILED =				0x0010;
	public final static int IDDK_NOT_ENOUGH_BUFFER =			0x0011;
	public final static int IDDK_VERSION_INCOMPATIBLE =			0x0012;
	public final static int IDDK_THREAD_FAILED =				0x0013;
	public final static int IDDK_UNSUPPORTED_COMMAND =			0x0014;
	public final static int IDDK_IMAGE_CORRUPTED =				0x0015;
	public final static int IDDK_WRONG_EYE_SUBTYPE =			0x0016;
	public final static int IDDK_UNKNOWN_DEVICE =				0x0017;
	/**
	 * 0x00ff, 255 in decimal, sits at the top of the general band, away from the consecutive run,
	 * so new general codes up to 0x00fe do not collide with it.
	 */
	public final static int IDDK_UNEXPECTED_ERROR =				0x00ff;
	
	// device errors
	public final static int IDDK_DEV_OUTOFMEMORY =				0x1001;
	/**
	 * Device codes follow the same scheme with 0x1000 added: 0x1001 to 0x100B in a row, then a
	 * catch-all at 0x10ff.
	 */
	public final static int IDDK_DEV_NOT_ENOUGH_MEMORY =		0x1002;
	public final static int IDDK_DEV_INSUFFICIENT_BUFFER =		0x1003;
	public final static int IDDK_DEV_INVALID_LICENSE =			0x1004;
	public final static int IDDK_DEV_IO_FAILED =				0x1005;
	public final static int IDDK_DEV_MODULE_NOT_FOUND =			0x1006;
	public final static int IDDK_DEV_PROC_NOT_FOUND =			0x1007;
	public final static int IDDK_DEV_BAD_DATA =					0x1008;
	public final static int IDDK_DEV_FUNCTION_DISABLED =		0x1009;
	public final static int IDDK_DEV_LOCKED =					0x100A;
	public final static int IDDK_DEV_BUSY =						0x100B;	
	/**
	 * 0x10ff is 4351 in decimal and mirrors IDDK_UNEXPECTED_ERROR at the top of the general band.
	 */
	public final static int IDDK_DEV_RUNTIME_EXCEPTION =		0x10ff;
	
	// security errors
	public final static int IDDK_SEC_FAILED =					0x2001;
	/**
	 * Security codes count up from 0x2001 in hex, so after 0x200F comes 0x2010 and not 0x2016.
	 */
	public final static int IDDK_SEC_INIT_FAILED =				0x2002;
	public final static int IDDK_SEC_WRONG_PASSWORD =			0x2003;
	public final static int IDDK_SEC_BAD_LEN =					0x2004;
	public final static int IDDK_SEC_BAD_DATA =					0x2005;
	public final static int IDDK_SEC_BAD_ALG =					0x2006;
	public final static int IDDK_SEC_BAD_KEY =					0x2007;
	public final static int IDDK_SEC_BAD_SIG =					0x2008;
	public final static int IDDK_SEC_ENCRYPT_ERROR =			0x2009;
	public final static int IDDK_SEC_DECRYPT_ERROR =			0x200A;
	public final static int IDDK_SEC_IMPORT_ERROR =				0x200B;
	public final static int IDDK_SEC_EXPORT_ERROR =				0x200C;
	public final static int IDDK_SEC_KEYGEN_ERROR =				0x200D;
	public final static int IDDK_SEC_HASH_ERROR =				0x200E;
	public final static int IDDK_SEC_SIG_ERROR =				0x200F;
	/**
	 * 0x2010 is 8208 in decimal, the sixteenth security code.
	 */
	public final static int IDDK_SEC_PRIVILEGE_RESTRICTED =		0x2010;
	
	// capture engine errors
	public final static int IDDK_SE_NOT_INIT =					0x3001;
	/**
	 * Capture engine codes run without gaps from 0x3001 to 0x3009, and each one has a case in
	 * toString.
	 */
	public final static int IDDK_SE_NO_CAM =					0x3002;
	public final static int IDDK_SE_STARTSTOP_CAPTURE_FAILED =	0x3003;
	public final static int IDDK_SE_QM_FAILED =					0x3004;
	public final static int IDDK_SE_NO_FRAME_AVAILABLE =		0x3005;
	public final static int IDDK_SE_NO_QUALIFIED_FRAME =		0x3006;
	public final static int IDDK_SE_RIGHT_FRAME_UNQUALIFIED =	0x3007;
	public final static int IDDK_SE_LEFT_FRAME_UNQUALIFIED =	0x3008;
	public final static int IDDK_SE_COMPRESSION_FAILED =		0x3009;
	
	// Gallery
	public final static int IDDK_GAL_NOT_INITIALIZED =			0x4001;
	/**
	 * Gallery codes run from 0x4001 to 0x4009, matched one by one by the gallery cases in
	 * toString.
	 */
	public final static int IDDK_GAL_LOAD_FAILED =				0x4002;
	public final static int IDDK_GAL_EMPTY =					0x4003;
	public final static int IDDK_GAL_FULL =						0x4004;
	public final static int IDDK_GAL_ID_NOT_EXIST =				0x4005;
	public final static int IDDK_GAL_ID_NOT_ENOUGH_SLOT =		0x4006;
	public final static int IDDK_GAL_NOT_ENOUGH_SLOT =			0x4007;
	public final static int IDDK_GAL_ID_SLOT_FULL =				0x4008;
	/**
	 * 0x4009 is the highest gallery value, and the last case before the template cases.
	 */
	public final static int IDDK_GAL_ENROLL_DUPLICATED =		0x4009;	

	// Template
	public final static int IDDK_TPL_UNAVAILABLE =				0x5001;
	/**
	 * Template codes run from 0x5001 to 0x5005, and each one has a case in toString.
	 */
	public final static int IDDK_TPL_CORRUPTED =				0x5002;
	public final static int IDDK_TPL_GENERATION_FAILED =		0x5003;
	public final static int IDDK_TPL_COMPARISON_FAILED =		0x5004;
	public final static int IDDK_TPL_TYPE_INVALID =			 	0x5005;
	
	// Algorithm
	public final static int IDDK_ALG_VERSION_INVALID =			0x6001;
	/**
	 * Algorithm codes, 0x6001 to 0x6003, form the highest band; the highest value of all is
	 * IDDK_ALG_NOT_INIT at 0x6003, which is 24579 in decimal.
	 */
	public final static int IDDK_ALG_FAILED =					0x6002;
	public final static int IDDK_ALG_NOT_INIT =					0x6003;
}
