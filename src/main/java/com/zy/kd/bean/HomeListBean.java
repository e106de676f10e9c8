/*
 * Nests the parcel bean inside DataBean so that Gson can map one parcel object onto
 * DetailListBean; the outer classes declare no fields of their own.
 */
package com.zy.kd.bean;

public class HomeListBean {

    public static class DataBean {

        /**
         * One parcel: its status, time, number, courier name, latest description and logo.
         */
        public static class DetailListBean {
            /**
             * Gson fills these private fields by matching JSON key names; a key left out of the
             * JSON stays null, as with a parcel that has only kdContent.
             */
            private String statusName;
            private String time;
            private String kdNo;
            private String kdName;
            private String kdContent;
            private String logo;

            public String getStatusName() {
                return statusName;
            }

            public String getTime() {
                return time;
            }

            public String getKdNo() {
                return kdNo;
            }

            public String getKdName() {
                return kdName;
            }

            public String getKdContent() {
                return kdContent;
            }

            public String getLogo() {
                return logo;
            }
        }
    }
}
