/*
 * Holds one keyed value in several typed fields, where the integer type code decides which field
 * is printed. toString first builds a prefix from the key and ':', then appends the chosen field
 * to that prefix.
 */
package consent2;

import fragments.FragmentSelections;
import strings.StringBuilderHelper;

public final class PropertyValue {
    public String key;
    public int type;
    public int intValue;
    public float floatValue;
    public String stringValue;
    public boolean boolValue;

    @Override
    public String toString() {
        String typeResult = StringBuilderHelper.appendAndBuild(new StringBuilder(), key, ':');

        switch (this.type) {
            case 900: {
                // Codes 900 and 903 print intValue and stringValue. Codes 901 and 905 both print
                // floatValue, and 904 prints boolValue, so each field is read only under its own
                // codes.
                return com.lansano.otpublishers.headless.Internal.Helper.a.g(typeResult).append(this.intValue).toString();
            }
            case 901: {
                return com.lansano.otpublishers.headless.Internal.Helper.a.g(typeResult).append(this.floatValue).toString();
            }
            case 902: {
                // The hex text is padded on the left with zeros and cut to its last 8 characters.
                // For example, 255 gives "ff", which becomes "000000ff" and prints as "#000000ff",
                // while -1 is already "ffffffff".
                String hexNum = Integer.toHexString(this.intValue);
                String s = "00000000" + hexNum;
                int beginIndex = s.length() - 8;
                hexNum = s.substring(beginIndex);
                return com.lansano.otpublishers.headless.Internal.Helper.a.g(typeResult).append('#' + hexNum).toString();
            }
            case 903: {
                return com.lansano.otpublishers.headless.Internal.Helper.a.g(typeResult).append(this.stringValue).toString();
            }
            // Java matches the case labels whatever their order, so this default runs only for
            // codes other than 900 to 905, even though 904 and 905 come after it.
            default:
                return FragmentSelections.concat(typeResult, "????");
            case 904: {
                return com.lansano.otpublishers.headless.Internal.Helper.a.g(typeResult).append(Boolean.valueOf(this.boolValue)).toString();
            }
            case 905: {
                return com.lansano.otpublishers.headless.Internal.Helper.a.g(typeResult).append(this.floatValue).toString();
            }
        }
    }
}
