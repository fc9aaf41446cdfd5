package net.melsara.fr;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131099811;

        public static final int ic_launcher_background = 2131100048;

        public static final int white = 2131101104;

    }

    public static final class drawable {
        public static final int ic_launcher = 2131231723;

        public static final int ic_launcher_background = 2131231724;

        public static final int ic_launcher_foreground = 2131231725;

    }

    public static final class layout {
        public static final int activity_intro = 2131558443;

    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755010;

        public static final int ic_launcher_foreground = 2131755011;

        public static final int ic_launcher_round = 2131755012;

    }

    public static final class string {
        public static final int admob_app_id = 2132017211;

        public static final int admob_banner_key = 2132017212;

        public static final int app_name = 2132017321;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017408;

        public static final int content_id = 2132017436;

        public static final int default_web_client_id = 2132017452;

        public static final int gcm_defaultSenderId = 2132017590;

        public static final int google_api_key = 2132017598;

        public static final int google_app_id = 2132017599;

        public static final int google_crash_reporting_api_key = 2132017600;

        public static final int google_storage_bucket = 2132017601;

        public static final int google_url_1 = 2132017602;

        public static final int google_url_2 = 2132017603;

        public static final int google_url_3 = 2132017604;

        public static final int google_url_4 = 2132017605;

        public static final int google_url_5 = 2132017606;

        public static final int project_id = 2132017992;

        public static final int rolling_list = 2132018059;

        public static final int rolling_list_local = 2132018060;

        public static final int rolling_list_type = 2132018061;

        public static final int server_id = 2132018096;

        public static final int url_other_languages = 2132018595;

        public static final int url_playstore = 2132018596;

        public static final int url_rate = 2132018597;

        public static final int url_share = 2132018598;

        public static final int url_voc = 2132018599;

        public static final int url_voice_of_customer = 2132018600;

    }

    public static final class style {
        public static final int Base_Theme_Affirmation = 2132082814;

        public static final int Theme_Affirmation = 2132083389;

    }

}
