// Stand-in for the maker's "more" module (com.valtaza.more, not in the first commit): one row of the about list.
package com.valtaza.more.entity;

public class AboutItem {
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
