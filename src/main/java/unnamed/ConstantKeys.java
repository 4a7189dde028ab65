/*
 * Holds a table of long key constants, each copied from a field of RawKeys or from another
 * constant declared earlier in this class. Several constants are aliases that take their value
 * from an earlier key instead of from RawKeys, so each alias always carries the same value as its
 * target. The class is abstract and has only static members, so it cannot be instantiated directly
 * and serves only as a holder.
 */
package unnamed;

public abstract class ConstantKeys 
{
	public static final long keyX = RawKeys.rawX;
	public static final long keyE = RawKeys.rawE;
	public static final long keyG = RawKeys.rawG;
	public static final long keyV = RawKeys.rawV;
	public static final long keyIUpper = RawKeys.rawIUpper;
	public static final long keyM = RawKeys.rawM;
	public static final long keyILower = RawKeys.rawI;
	public static final long keyB = RawKeys.rawB;
	public static final long keyA = RawKeys.rawA;
	public static final long keyEUpper = RawKeys.rawEUpper;
	public static final long keyDUpper = RawKeys.rawDUpper;
	/**
	 * Static initializers run in textual order, and a simple-name forward reference in an
	 * initializer does not compile, so each alias must stay below the field it copies.
	 */
	public static final long keyDUpperAlias = keyDUpper;
	public static final long keyGUpper = RawKeys.rawGUpper;
	public static final long keyLUpper = RawKeys.rawLUpper;
	public static final long keyKUpper = RawKeys.rawKUpper;
	public static final long keyKUpperAlias = keyKUpper;
	public static final long keyNUpper = RawKeys.rawNUpper;
	/**
	 * keyGAlias takes the value of keyILower, not of keyG.
	 */
	public static final long keyGAlias = keyILower;
	public static final long keyY = RawKeys.rawY;
	public static final long keySUpper = RawKeys.rawSUpper;
	public static final long keyRUpper = RawKeys.rawRUpper;
	public static final long keyUAlias = keyRUpper;
	
	public static final long keyUUpper = RawKeys.rawUUpper;
	public static final long keyZ = RawKeys.rawZ;
	public static final long keyBUpper = RawKeys.rawBUpper;
	public static final long keyHUpper = RawKeys.rawHUpper;
	public static final long keyJUpper = RawKeys.rawJUpper;
	public static final long keyJUpperAlias = keyJUpper;
	/**
	 * keyEAlias copies keyIUpper.
	 */
	public static final long keyEAlias = keyIUpper;
	public static final long keyH = RawKeys.rawH;
	public static final long keyOUpper = RawKeys.rawOUpper;
	
	public static final long keyQUpper = RawKeys.rawQUpper;
	public static final long keyQUpperAlias = keyQUpper;
	public static final long keyPUpper = RawKeys.rawPUpper;
	public static final long keyXAlias = keyX;
	/**
	 * keyIUpperAlias chains through keyXAlias, so it equals keyX, not keyIUpper.
	 */
	public static final long keyIUpperAlias = keyXAlias;
	public static final long keyU = RawKeys.rawU;
	public static final long keyT = RawKeys.rawT;
	public static final long keyS = RawKeys.rawS;
	public static final long keyW = RawKeys.rawW;
	public static final long keyJ = RawKeys.rawJ;
	
	public static final long keyR = RawKeys.rawR;
	/**
	 * keyC is read from RawKeys.rawCUpper.
	 */
	public static final long keyC = RawKeys.rawCUpper;
	public static final long keyVUpper = RawKeys.rawVUpper;
	
	public static final long keyXUpper = RawKeys.rawXUpper;
	/**
	 * keySUpperAlias copies keyXUpper, not keySUpper.
	 */
	public static final long keySUpperAlias = keyXUpper;
	public static final long keyWUpper = RawKeys.rawWUpper;
	
}
