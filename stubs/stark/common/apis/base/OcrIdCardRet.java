// Stand-in for the maker's ID-card OCR result bean (stark.common.apis): error fields and every
// card field (front and back) as words_result.<field>.words, never null.
package stark.common.apis.base;

public class OcrIdCardRet {
    public int error_code;
    public String error_msg = "";
    /** "normal" when the picture was read as a card side. */
    public String image_status = "";
    public WordsResult words_result = new WordsResult();

    public static class WordsResult {
        public Words name = new Words();
        public Words gender = new Words();
        public Words nation = new Words();
        public Words birthDate = new Words();
        public Words address = new Words();
        public Words idNumber = new Words();
        public Words signOrg = new Words();
        public Words startDate = new Words();
        public Words endDate = new Words();
    }

    public static class Words {
        public String words = "";
    }
}
