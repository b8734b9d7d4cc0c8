/*
 * Nests the reply in two layers: four envelope strings, then a data object whose list holds one
 * ListBean per activity with type, title, content and link, all strings. Nothing here validates or
 * defaults, so the data object, the list and every field start as null and stay that way unless
 * set.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.user.active.list: the activity list. */
public class ActivityListBean {

    private String code;
    private String description;
    private String method;
    private String level;
    /**
     * getData() returns null when no data was set, so chained calls like getData().getList() need
     * a null check first.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * type is free text with no values fixed in this code; branch on it only with equals.
             */
            private String type;
            private String title;
            private String content;
            /**
             * Stored as given, with no check that it forms a usable address.
             */
            private String link;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
