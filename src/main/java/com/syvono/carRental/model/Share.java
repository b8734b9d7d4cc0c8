/*
 * Holds one parsed response in three levels: the result strings, a DataBean with one ShareBean,
 * and the ShareBean with title, content, image and url strings. Readers reach the link through
 * getData().getShare().getUrl(). Any of those steps can return null, because nothing here creates
 * the nested objects.
 */
package com.syvono.carRental.model;

/** Response of aop.user.share.list: the text and link of an invitation. */
public class Share {

    private String code;
    private String description;
    private String method;
    private String level;
    /**
     * Null until setData is called.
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

        /**
         * A single object, not a list, so one response holds one share entry.
         */
        private ShareBean share;

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * Static nested class, so it can be created without a Share or DataBean instance.
         */
        public static class ShareBean {

            private String title;
            private String content;
            /**
             * image and url are kept as raw strings, and nothing checks their form.
             */
            private String image;
            private String url;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
