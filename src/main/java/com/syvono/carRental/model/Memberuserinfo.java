/*
 * Response envelope of four status strings with a DataBean payload. The payload nests the
 * MemberInfo profile next to a qualification string and six integer counters. Callers reach the
 * profile through getData().getMemberInfo(), so both the payload and the profile may be null if
 * never set. Nothing here computes or validates the counters.
 */
package com.syvono.carRental.model;

/** Response of aop.user.member.info: the member with certification state and counters. */
public class Memberuserinfo {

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
         * The setter stores the given reference without copying, so later changes made through
         * either reference are seen by both.
         */
        private MemberInfo memberInfo;
        /**
         * qualified is a String, not a boolean, so any check on it is a string comparison.
         */
        private String qualified;
        /**
         * The counters are primitive ints, so an absent count reads 0 and cannot be told apart
         * from a real zero.
         */
        private int compensate;
        private int orderNum;
        private int peccancyNum;
        /**
         * orderIngNum, peccancyIngNum and pushMessageIngNum are stored beside orderNum and
         * peccancyNum as independent values, and this class keeps no relation between them.
         */
        private int orderIngNum;
        private int pushMessageIngNum;
        private int peccancyIngNum;

        public MemberInfo getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfo memberInfo) {
            this.memberInfo = memberInfo;
        }

        public String getQualified() {
            return qualified;
        }

        public void setQualified(String qualified) {
            this.qualified = qualified;
        }

        public int getCompensate() {
            return compensate;
        }

        public void setCompensate(int compensate) {
            this.compensate = compensate;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public int getPeccancyNum() {
            return peccancyNum;
        }

        public void setPeccancyNum(int peccancyNum) {
            this.peccancyNum = peccancyNum;
        }

        public int getOrderIngNum() {
            return orderIngNum;
        }

        public void setOrderIngNum(int orderIngNum) {
            this.orderIngNum = orderIngNum;
        }

        public int getPushMessageIngNum() {
            return pushMessageIngNum;
        }

        public void setPushMessageIngNum(int pushMessageIngNum) {
            this.pushMessageIngNum = pushMessageIngNum;
        }

        public int getPeccancyIngNum() {
            return peccancyIngNum;
        }

        public void setPeccancyIngNum(int peccancyIngNum) {
            this.peccancyIngNum = peccancyIngNum;
        }
    }
}
