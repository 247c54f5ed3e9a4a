package com.evbefen.iddk.camera;

/**
 * Quality setting limited to the three constants below. Any other value is rejected by setValue.
 */
public final class IddkQualityMode extends IddkIntValue
{
	/**
	 * Initializes an IddkQualityMode with default value and list of allowed values = 
	 * IDDK_QUALITY_NORMAL (default), IDDK_QUALITY_HIGH and IDDK_QUALITY_VERY_HIGH
	 */
	public IddkQualityMode()
	{
		try
		{
			// The allowedValues field initializer runs before this constructor body, so the list
			// is already filled. If the check fails, value keeps its inherited 0.
			IddkIntValue.validate(allowedValues, IDDK_QUALITY_NORMAL, "IddkQualityMode invalid value !");
			value = IDDK_QUALITY_NORMAL;
		}
		catch (InvalidValueException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Set value.
	 * @param value {@link #IDDK_QUALITY_NORMAL IDDK_QUALITY_NORMAL},
	 * {@link #IDDK_QUALITY_HIGH IDDK_QUALITY_HIGH} or 
	 * {@link #IDDK_QUALITY_VERY_HIGH IDDK_QUALITY_VERY_HIGH}.
	 */
	@Override
	public final void setValue(int value)
	{
		try
		{
			// An invalid value is only printed, never thrown. The field keeps its previous value,
			// so callers cannot detect the rejection.
			IddkIntValue.validate(allowedValues, value, "IddkQualityMode invalid value !");
			this.value = value;
		}
		catch (InvalidValueException e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public final String toString()
	{
		String str;
		switch(value)
		{
		case IDDK_QUALITY_NORMAL:
			str = "IDDK_QUALITY_NORMAL";
			break;
		case IDDK_QUALITY_HIGH:
			str = "IDDK_QUALITY_HIGH";
			break;
		case IDDK_QUALITY_VERY_HIGH:
			str = "IDDK_QUALITY_VERY_HIGH";
			break;
		default:
			// Reachable only if a subclass-level write or the base constructor left value outside
			// 1..3, e.g. 0.
			str = "Invalid value";
			break;
		}
		return str;
	}
	
	public final static int IDDK_QUALITY_NORMAL =				0x1;
	public final static int IDDK_QUALITY_HIGH =					0x2;
	public final static int IDDK_QUALITY_VERY_HIGH =			0x3;
	
	private int[] allowedValues = new int[]{IDDK_QUALITY_NORMAL, IDDK_QUALITY_HIGH,
			IDDK_QUALITY_VERY_HIGH};
}
