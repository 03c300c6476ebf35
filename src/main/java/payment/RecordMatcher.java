/*
 * Masks a slice of a record and tests it against a list of patterns, reporting a match, no match
 * or that matching was not performed.
 */
package payment;

import java.util.Arrays;

public class RecordMatcher {

	public enum MatchResult2 {
		MATCH_FOUND,
		MATCH_NOT_FOUND,
		NOT_PERFORMED
	}

	static final byte RECORD_SIZE = 3;
	
	public static MatchResult2 matchRecord(byte[] record, byte[] aidFlags, byte[] indControl,byte[] pattern) {
		
		// Matching runs only if the low two bits of aidFlags byte 5 or of indControl byte 2 are
		// set.
		if (((aidFlags[5] & 0x03) == 0) && ((indControl[2] & 0x03) == 0)) {
			return MatchResult2.NOT_PERFORMED;
			
		}
		
		// Pattern layout: byte 0 is a 1-based record offset, byte 1 the pattern size and byte 2
		// the pattern count. The patterns of that size follow from byte 3.
		byte offset =  pattern[0];
		byte patternSize = pattern[1];
		byte numberOfPatterns = pattern[2];
		
		// A mask and at least one value are needed, and count times size may not exceed 15 bytes.
		if (offset == 0 
				|| (offset + patternSize - 1) > record.length 
				|| (numberOfPatterns * patternSize) > 0xF 
				|| patternSize == 0
				|| numberOfPatterns < 2) {
			return MatchResult2.NOT_PERFORMED;
		}

		// The first pattern is the mask; the remaining ones are compared against the masked record
		byte[] computedMask = new byte[patternSize];
		for (int i = 0; i < patternSize; i++) {
			// Example: offset 2, size 1 and mask 0x0F against record byte 0x3A give 0x0A, which
			// must then equal one of the later patterns.
			computedMask[i] = (byte) (pattern[3 + i] & record[offset + i - 1]);
		}
		boolean matchFound = false;
		for (int i = 1; i < numberOfPatterns; i++) {
			byte[] currentPattern = new byte[patternSize];
			System.arraycopy(pattern, 3 + i * patternSize, currentPattern, 0, patternSize);
			
			if (Arrays.equals(computedMask, currentPattern)) {
				matchFound = true;
				break;
			}           
		}
		return matchFound ? MatchResult2.MATCH_FOUND: MatchResult2.MATCH_NOT_FOUND;
		
	}
	
}
