/*
 * Holds static int arrays of attribute resource ids. Each position in an array is the index used
 * to read that attribute from the TypedArray, so reordering ids changes which index returns which
 * value.
 */
package ui.attrs;

/** Attribute id sets used when reading styled view attributes. */
public abstract class AttrIds {
    /**
     * An empty array requests no attributes, so a TypedArray read with it has length zero.
     */
    public static final int[] attrs01 = {};
    public static final int[] attrs02 = {};
    public static final int[] attrs03 = {};
    public static final int[] attrs04 = {2130968769, 2130968788, 2130968789, 2130968790, 2130969776, 2130969817, 2130969819};
    public static final int[] attrs05 = {2130969279, 2130969281, 2130969282};
    public static final int[] attrs06 = {2130968808, 2130968811};
    public static final int[] attrs07 = {2130968809, 2130969503, 2130969777};
    public static final int[] attrs08 = {2130968679, 2130968680};
    /**
     * Its only id is also the first entry of attrs08.
     */
    public static final int[] attrs09 = {2130968679};
    public static final int[] attrs10 = {2130969311, 2130969406};
    public static final int[] attrs11 = {16843017, 16843264, 2130969228};
    public static final int[] attrs12 = {16843296};
    public static final int[] attrs13 = {};
    public static final int[] attrs14 = {2130968768, 2130969776, 2130969819};
    public static final int[] attrs15 = {};
    public static final int[] attrs16 = {};
    public static final int[] attrs17 = {2130968734, 2130970145};
    /**
     * Holds the same ids in the same order as attrs17 but is a separate array, so writing to one
     * does not change the other.
     */
    public static final int[] attrs18 = {2130968734, 2130970145};
    public static final int[] attrs19 = {2130969779, 2130969782};
    public static final int[] attrs20 = {16843958, 16844159, 2130969405};
    public static final int[] attrs21 = {16842804, 16844159, 2130969405};
    public static final int[] attrs22 = {2130968810, 2130969321};
    public static final int[] attrs23 = {2130969577, 2130969909, 2130970055};
    public static final int[] attrs24 = {2130969503};
    public static final int[] attrs25 = {2130968686};
    /**
     * Holds ten ids, so a TypedArray read with it has indexes 0 to 9.
     */
    public static final int[] attrs26 = {2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968920, 2130968921,
            2130968922, 2130968923, 2130968924};
    public static final int[] attrs27 = {};
    public static final int[] attrs28 = {};
    public static final int[] attrs29 = {};
    public static final int[] attrs30 = {2130970019};
    public static final int[] attrs31 = {};
    public static final int[] attrs32 = {16842804, 2130969101, 2130969102};
}
