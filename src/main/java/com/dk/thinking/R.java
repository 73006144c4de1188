package com.dk.thinking;

public final class R {

    public static final class id {
        public static final int thinking_analytics_tag_view_fragment_name = 2131362644;
        public static final int thinking_analytics_tag_view_id = 2131362645;
        public static final int thinking_analytics_tag_view_ignored = 2131362646;
        public static final int thinking_analytics_tag_view_onclick_timestamp = 2131362647;
        public static final int thinking_analytics_tag_view_properties = 2131362648;
        public static final int thinking_analytics_tag_view_value = 2131362649;
    }

    public static final class string {
        public static final int app_name = 2131951699;
    }

}
