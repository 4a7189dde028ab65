/*
 * Holds a short as an unsigned 16-bit value. Ordering and text use value & 0xFFFF, so (short) -1
 * compares above 1 and prints as 65535.
 */
package unnamed;

public final class UnsignedShort implements Comparable
{
	public final short value;

	public UnsignedShort(short value)
	{
		this.value = value;
	}

	@Override
	public int compareTo(Object other)
	{
		return Builders.p(this.value & 0xFFFF, ((UnsignedShort) other).value & 0xFFFF);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof UnsignedShort that)) return false;
		// Comparing the raw short agrees with the unsigned view, because masking is one-to-one.
		return this.value == that.value;
	}

	@Override
	public int hashCode()
	{
		return Short.hashCode(value);
	}

	@Override
	public String toString()
	{
		return String.valueOf(value & 0xFFFF);
	}
}
