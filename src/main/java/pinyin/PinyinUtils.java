/*
 * Turns one character into pinyin with pinyin4j, in upper case with no tone digits. For a
 * character with several readings, only the first is used. A new output format is built on each
 * call.
 */
package pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class PinyinUtils {

    /**
     * The character's first pinyin reading in upper case without tone. A character with no pinyin
     * comes back as itself.
     */
    public static String toPinyin(char c) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            // pinyin4j returns null for characters that are not Chinese, so they fall through to
            // the end and come back unchanged; for example, 'A' gives "A".
            if (readings != null && readings.length > 0) {
                return readings[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // The stack trace is printed, and then the character is handled like one with no
            // reading.
            e.printStackTrace();
        }
        return String.valueOf(c);
    }
}
