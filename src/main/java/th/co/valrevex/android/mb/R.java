package th.co.valrevex.android.mb;

public final class R {
    public static final class color {
        public static final int actionbar_background_end=0x7f050010;
        public static final int actionbar_background_item_pressed_end=0x7f050012;
        public static final int actionbar_background_item_pressed_start=0x7f050011;
        public static final int actionbar_background_start=0x7f05000f;
        public static final int actionbar_separator=0x7f05000d;
        public static final int actionbar_title=0x7f05000e;
        public static final int bar=0x7f050014;
        public static final int canvas=0x7f050013;
    }
    public static final class dimen {
        public static final int actionbar_height=0x7f0a0000;
        public static final int actionbar_item_height=0x7f0a0001;
        public static final int actionbar_item_width=0x7f0a0002;
    }
    public static final class drawable {
        public static final int actionbar_back_indicator=0x7f02006f;
        public static final int actionbar_background=0x7f020070;
        public static final int actionbar_btn=0x7f020071;
        public static final int actionbar_btn_normal=0x7f020072;
        public static final int actionbar_btn_pressed=0x7f020073;
        public static final int busy=0x7f020076;
        public static final int darkdenim3=0x7f020091;
        public static final int ic_arrow_left=0x7f020094;
        public static final int ic_arrow_right=0x7f020095;
        public static final int ic_cancel=0x7f020096;
        public static final int ic_launcher=0x7f020097;
        public static final int ic_list=0x7f020098;
        public static final int ic_magnifying_glass=0x7f020099;
        public static final int ic_menu=0x7f02009a;
        public static final int page_num=0x7f0200a4;
        public static final int slider=0x7f0200b2;
        public static final int tiled_background=0x7f0200b4;
    }
    public static final class id {
        public static final int actionbar_actions=0x7f06003d;
        public static final int actionbar_home=0x7f060038;
        public static final int actionbar_home_bg=0x7f06003a;
        public static final int actionbar_home_btn=0x7f06003b;
        public static final int actionbar_home_is_back=0x7f06003c;
        public static final int actionbar_home_logo=0x7f060039;
        public static final int actionbar_item=0x7f060040;
        public static final int actionbar_progress=0x7f06003e;
        public static final int actionbar_title=0x7f06003f;
        public static final int cancel=0x7f060048;
        public static final int docNameText=0x7f060046;
        public static final int lowerButtons=0x7f06004c;
        public static final int menu_settings=0x7f060077;
        public static final int outlineButton=0x7f060045;
        public static final int page=0x7f060062;
        public static final int pageNumber=0x7f06004e;
        public static final int pageSlider=0x7f06004d;
        public static final int screen=0x7f060037;
        public static final int searchBack=0x7f06004a;
        public static final int searchButton=0x7f060044;
        public static final int searchForward=0x7f06004b;
        public static final int searchText=0x7f060049;
        public static final int slidedout_cover=0x7f060074;
        public static final int slideout_placeholder=0x7f060073;
        public static final int switcher=0x7f060042;
        public static final int title=0x7f060061;
        public static final int topBar=0x7f060043;
        public static final int topBar2=0x7f060047;
    }
    public static final class layout {
        public static final int actionbar=0x7f030017;
        public static final int actionbar_item=0x7f030018;
        public static final int buttons=0x7f03001b;
        public static final int slideout=0x7f030032;
        public static final int outline_entry=0x7f030025;
        public static final int activity_main=0x7f030019;
    }
    public static final class menu {
        public static final int activity_main=0x7f0d0000;
    }
    public static final class string {
        public static final int actionbar_activity_not_found=0x7f070027;
        public static final int app_name=0x7f070028;
        public static final int cancel=0x7f07002e;
        public static final int enter_password=0x7f070034;
        public static final int hello_world=0x7f070029;
        public static final int link_control=0x7f070037;
        public static final int menu_settings=0x7f07002a;
        public static final int no_further_occurences_found=0x7f070038;
        public static final int no_media_hint=0x7f07002c;
        public static final int no_media_warning=0x7f07002b;
        public static final int open_failed=0x7f07002d;
        public static final int outline_title=0x7f070033;
        public static final int picker_title=0x7f070032;
        public static final int search_backwards=0x7f07002f;
        public static final int search_document=0x7f070031;
        public static final int search_forwards=0x7f070030;
        public static final int searching_=0x7f070036;
        public static final int text_not_found=0x7f070035;
    }
    public static final class style {
        public static final int ActionBar=0x7f090002;
        public static final int ActionBarHomeItem=0x7f090004;
        public static final int ActionBarHomeLogo=0x7f090005;
        public static final int ActionBarItem=0x7f090003;
        public static final int ActionBarProgressBar=0x7f090006;
        public static final int AppBaseTheme=0x7f090007;
        public static final int AppTheme=0x7f090008;
    }
}
