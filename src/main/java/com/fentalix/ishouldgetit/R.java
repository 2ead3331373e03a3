package com.fentalix.ishouldgetit;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int b2=0x7f020001;
        public static final int babyfood=0x7f020002;
        public static final int babyfood1=0x7f020003;
        public static final int biscuits=0x7f020004;
        public static final int biscuits2=0x7f020005;
        public static final int blue=0x7f020049;
        public static final int bread=0x7f020006;
        public static final int bread3=0x7f020007;
        public static final int butter=0x7f020008;
        public static final int butter4=0x7f020009;
        public static final int buttondeg=0x7f02000a;
        public static final int buttonstyle4=0x7f02000b;
        public static final int c=0x7f02000c;
        public static final int chicken=0x7f02000d;
        public static final int chicken5=0x7f02000e;
        public static final int choclates=0x7f02000f;
        public static final int chocolates6=0x7f020010;
        public static final int corn=0x7f020011;
        public static final int corn8=0x7f020012;
        public static final int curd=0x7f020013;
        public static final int curd9=0x7f020014;
        public static final int d=0x7f020015;
        public static final int data_button=0x7f020016;
        public static final int diaper=0x7f020017;
        public static final int diapers10=0x7f020018;
        public static final int e=0x7f020019;
        public static final int f=0x7f02001a;
        public static final int fruits=0x7f02001b;
        public static final int fruits11=0x7f02001c;
        public static final int g=0x7f02001d;
        public static final int green=0x7f02004a;
        public static final int h=0x7f02001e;
        public static final int helps=0x7f02001f;
        public static final int i=0x7f020020;
        public static final int icecream=0x7f020021;
        public static final int icecream12=0x7f020022;
        public static final int innovatus=0x7f020023;
        public static final int j=0x7f020024;
        public static final int jam=0x7f020025;
        public static final int jam13=0x7f020026;
        public static final int juice=0x7f020027;
        public static final int juice14=0x7f020028;
        public static final int k=0x7f020029;
        public static final int l=0x7f02002a;
        public static final int m=0x7f02002b;
        public static final int meat=0x7f02002c;
        public static final int meat15=0x7f02002d;
        public static final int milk=0x7f02002e;
        public static final int milk16=0x7f02002f;
        public static final int n=0x7f020030;
        public static final int o=0x7f020031;
        public static final int p=0x7f020032;
        public static final int pattern1=0x7f020033;
        public static final int petfood=0x7f020034;
        public static final int petfood17=0x7f020035;
        public static final int q=0x7f020036;
        public static final int questionmark=0x7f020037;
        public static final int r=0x7f020038;
        public static final int red=0x7f020048;
        public static final int rice=0x7f020039;
        public static final int rice18=0x7f02003a;
        public static final int round_shape=0x7f02003b;
        public static final int s=0x7f02003c;
        public static final int screen_background_black=0x7f02004c;
        public static final int shopping1=0x7f02003d;
        public static final int soap=0x7f02003e;
        public static final int soap19=0x7f02003f;
        public static final int t=0x7f020040;
        public static final int teacoffee=0x7f020041;
        public static final int teacoffee7=0x7f020042;
        public static final int translucent_background=0x7f02004d;
        public static final int transparent_background=0x7f02004e;
        public static final int u=0x7f020043;
        public static final int vegetable=0x7f020044;
        public static final int vegetables20=0x7f020045;
        public static final int wheat=0x7f020046;
        public static final int wheat21=0x7f020047;
        public static final int yellow=0x7f02004b;
    }
    public static final class id {
        public static final int action_settings=0x7f080026;
        public static final int back=0x7f080011;
        public static final int back1=0x7f080010;
        public static final int button1=0x7f080004;
        public static final int button2=0x7f080007;
        public static final int contact=0x7f080014;
        public static final int help=0x7f080006;
        public static final int imageView1=0x7f080002;
        public static final int is=0x7f08000e;
        public static final int main_grid=0x7f080001;
        public static final int myGrid=0x7f080009;
        public static final int scrollView1=0x7f080012;
        public static final int terms=0x7f08000d;
        public static final int text1=0x7f080013;
        public static final int text10=0x7f08001b;
        public static final int text13=0x7f08001c;
        public static final int text14=0x7f08001d;
        public static final int text2=0x7f080015;
        public static final int text20=0x7f08001e;
        public static final int text21=0x7f08001f;
        public static final int text22=0x7f080020;
        public static final int text23=0x7f080021;
        public static final int text24=0x7f080022;
        public static final int text25=0x7f080023;
        public static final int text26=0x7f080024;
        public static final int text27=0x7f080025;
        public static final int text4=0x7f080016;
        public static final int text6=0x7f080017;
        public static final int text7=0x7f080018;
        public static final int text8=0x7f080019;
        public static final int text9=0x7f08001a;
        public static final int textView1=0x7f080005;
        public static final int textView2=0x7f080008;
        public static final int textView3=0x7f08000a;
        public static final int textView4=0x7f08000b;
        public static final int textView5=0x7f08000c;
        public static final int textreminder=0x7f080003;
        public static final int txtview=0x7f080000;
        public static final int version=0x7f08000f;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int base=0x7f030001;
        public static final int grid_1=0x7f030002;
        public static final int help=0x7f030003;
        public static final int licenseagreement=0x7f030004;
        public static final int main=0x7f030005;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
