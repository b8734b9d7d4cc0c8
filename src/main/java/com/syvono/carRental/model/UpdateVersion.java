/*
 * Holds the result strings and a DataBean wrapping one ApkVersionsBean. That bean has an int
 * version number, a download address, a file name and a remark. The int versionCode can be
 * compared with Utils.getVersion1, which returns the installed package's versionCode, or 0 when
 * the package info cannot be read.
 */
package com.syvono.carRental.model;

/** Response of aop.apkVersions.get: the latest app version. */
public class UpdateVersion {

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
         * One object, not a list, so only a single version entry is carried.
         */
        private ApkVersionsBean apkVersions;

        public ApkVersionsBean getApkVersions() {
            return apkVersions;
        }

        public void setApkVersions(ApkVersionsBean apkVersions) {
            this.apkVersions = apkVersions;
        }

        public static class ApkVersionsBean {

            /**
             * A primitive int, so a missing value reads 0. Utils.getVersion1 also gives 0 on
             * failure, so a greater-than test of 0 against 0 finds no newer version.
             */
            private int versionCode;
            /**
             * Kept as a raw string; nothing here checks its scheme or form.
             */
            private String apkUrl;
            private String apkName;
            /**
             * Free text of any length, and it may be null.
             */
            private String remark;

            public int getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(int versionCode) {
                this.versionCode = versionCode;
            }

            public String getApkUrl() {
                return apkUrl;
            }

            public void setApkUrl(String apkUrl) {
                this.apkUrl = apkUrl;
            }

            public String getApkName() {
                return apkName;
            }

            public void setApkName(String apkName) {
                this.apkName = apkName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
