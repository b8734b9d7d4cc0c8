/*
 * Response envelope whose DataBean wraps a list of ListBean messages, each with an id, title,
 * content, type, read flag and creation time. Each ListBean also has three int fields, visibility,
 * titleColor and contentColor, whose only code here is their getters and setters. The list is
 * stored by reference, with no copying and no null check.
 */
package com.syvono.carRental.model;

import java.util.List;

/** Response of aop.pushMessage.list: the messages; visibility and the colours are set locally. */
public class Message {

    private String code;
    private String description;
    private String method;
    private String level;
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
         * Null until set, so callers that iterate it should check it first; the setter keeps the
         * given list object itself.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String title;
            private String content;
            private String messageType;
            /**
             * isRead is a String rather than a boolean, so a read or unread test must compare
             * string values.
             */
            private String isRead;
            /**
             * createTime is a long value, and this class fixes neither its unit nor its epoch.
             */
            private long createTime;
            /**
             * visibility and the two colour fields are plain ints with no constants or ranges
             * defined here, and they stay 0 until a setter runs.
             */
            private int visibility;
            private int titleColor;
            private int contentColor;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getMessageType() {
                return messageType;
            }

            public void setMessageType(String messageType) {
                this.messageType = messageType;
            }

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getVisibility() {
                return visibility;
            }

            public void setVisibility(int visibility) {
                this.visibility = visibility;
            }

            public int getTitleColor() {
                return titleColor;
            }

            public void setTitleColor(int titleColor) {
                this.titleColor = titleColor;
            }

            public int getContentColor() {
                return contentColor;
            }

            public void setContentColor(int contentColor) {
                this.contentColor = contentColor;
            }
        }
    }
}
