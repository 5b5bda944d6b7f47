// Stand-in for the maker's resource bean (stark.common.bean): one article/resource of the content
// server, filled by gson from its JSON fields id, name, desc, thumbUrl, url, tagNameList.
package stark.common.bean;

import java.util.ArrayList;
import java.util.List;

public class StkResBean {
    private int id;
    private String name;
    private String desc;
    private String thumbUrl;
    private String url;
    private List<String> tagNameList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }
}
