/*
 * Keeps two values narrowed to short under a parent listener; high serves as the bit width of low
 * in toString and in writeTo.
 */
package app.bits;

import app.bitio.BitWriter;

public final class BitRange extends LanguageSelectListener
{
	public final short low;
	public final short high;

	public BitRange(LanguageSelectListener parent, int from, int to)
	{
		super(parent);
		low = (short)from;
		high = (short)to;
	}

	@Override
	public final String toString()
	{
		// low as a binary string, zero-padded to exactly high digits
		short num = high;
		// Example: high 4, low 5 gives 16|5|16 = 21, "10101", and dropping the leading 1 gives
		// <0101>.
		return "<" + Integer.toBinaryString(1 << num | (1 << num) - 1 & low | 1 << num).substring(1) + ">";
	}

	@Override
	public final void writeTo(BitWriter out, byte buffer[])
	{
		out.writeBits(low, high);
	}
}
