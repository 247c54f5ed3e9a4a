package com.evbefen.iddk.camera;

/**
 * Wraps a single mutable int and exposes it through the Number views. Subclasses may restrict
 * which values are accepted.
 */
public class IddkIntValue extends Number implements Comparable
{
	/**
	 * Initializes an IddkIntValue with default value 0.
	 */
	public IddkIntValue()
	{
		value = 0;
	}
	
	/**
	 * Initializes an IddkIntValue with a value.
	 */
	public IddkIntValue(int value)
	{
		this.value = value;
	}
	
	/**
	 * Gets the value.
	 * @return Integer value.
	 */
	public final int getValue()
	{
		return value;
	}

	/**
	 * Set the value.
	 * @param value Integer value.
	 */
	public void setValue(int value)
	{
		this.value = value;
	}

	@Override
	public double doubleValue()
	{
		return value;
	}

	@Override
	public float floatValue()
	{
		return value;
	}

	@Override
	public int intValue()
	{
		return value;
	}

	@Override
	public long longValue()
	{
		return value;
	}

	@Override
	public int compareTo(Object another)
	{
		IddkIntValue i = (IddkIntValue) another;
		// A null argument compares as equal (0) instead of throwing.
		return i == null?0:value - i.value;
	}
	
	@Override
	public boolean equals(Object o)
	{
		return o != null && o.getClass() == getClass() && value == ((IddkIntValue)o).intValue();
	}
	
	@Override
	public int hashCode()
	{
		// The hash is the raw value, so it matches intValue() for any value.
		return value;
	}
	
	@Override
	public String toString()
	{
		return Integer.toString(value);
	}
	
	/**
	 * Validate this value (against the list of allowed values).
	 * @param allowedValues The allowed values.
	 * @param candidate The candidate value.
	 * @param errorMsg Error message.
	 * @throws InvalidValueException Thrown if the candidate is invalid or not in the list of allowed values.
	 */
	protected static void validate(int[] allowedValues, int candidate, String errorMsg)
			throws InvalidValueException
	{
		boolean valueOK = false;
		// Linear scan; an empty allowedValues array always throws, and a null one throws before
		// the loop.
		for(int i = 0; i < allowedValues.length; i++)
		{
			if(candidate == allowedValues[i])
			{
				valueOK = true;
				break;
			}
		}
		if(!valueOK)
		{
			throw new InvalidValueException(errorMsg);
		}
	}
	
	/**
	 * Protected so subclasses can assign it directly and bypass setValue's checks.
	 */
	protected int value;
}
