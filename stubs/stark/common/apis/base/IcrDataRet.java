// Stand-in for the maker's image-recognition result bean (stark.common.apis): name, score 0..1 and
// the encyclopaedia info (never null).
package stark.common.apis.base;

public class IcrDataRet {
    public String name = "";
    public double score;
    public BaikeInfo baike_info = new BaikeInfo();

    public static class BaikeInfo {
        public String baike_url = "";
        public String description = "";
    }
}
