package com.evrivo.iqflow.keyboard;

public final class R {

    private R() {}

    public static final class color {
        private color() {}
        public static int iq_accent = 0x7f05005f;
        public static int iq_accent_pressed = 0x7f050060;
        public static int iq_bg = 0x7f050061;
        public static int iq_key = 0x7f050062;
        public static int iq_muted = 0x7f050063;
        public static int iq_panel = 0x7f050064;
        public static int iq_text = 0x7f050065;
    }

    public static final class drawable {
        private drawable() {}
        public static int float_mic_bg = 0x7f070086;
        public static int float_mic_bg_active = 0x7f070087;
        public static int ic_launcher_foreground = 0x7f070092;
        public static int ic_mic_small = 0x7f070096;
        public static int key_bg = 0x7f07009d;
        public static int mic_button_bg = 0x7f0700b3;
    }

    public static final class id {
        private id() {}
        public static int btnAccessibility = 0x7f080062;
        public static int btnMic = 0x7f080063;
        public static int btnOverlay = 0x7f080064;
        public static int btnStart = 0x7f080065;
        public static int btnStop = 0x7f080066;
        public static int keyBackspace = 0x7f0800ec;
        public static int keyEnter = 0x7f0800ed;
        public static int keySpace = 0x7f0800ee;
        public static int keySwitchIme = 0x7f0800ef;
        public static int keyboardRoot = 0x7f0800f0;
        public static int micButton = 0x7f080116;
        public static int partialText = 0x7f080164;
        public static int statusHint = 0x7f0801b3;
        public static int statusText = 0x7f0801b4;
    }

    public static final class layout {
        private layout() {}
        public static int activity_setup = 0x7f0b001c;
        public static int keyboard_view = 0x7f0b002f;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;
    }

    public static final class string {
        private string() {}
        public static int abc = 0x7f0f0000;
        public static int accessibility_desc = 0x7f0f001c;
        public static int app_name = 0x7f0f001e;
        public static int backspace = 0x7f0f0020;
        public static int enable_accessibility = 0x7f0f0032;
        public static int enable_keyboard = 0x7f0f0033;
        public static int enable_overlay = 0x7f0f0034;
        public static int enter = 0x7f0f0035;
        public static int grant_mic = 0x7f0f003b;
        public static int hold_to_speak = 0x7f0f003d;
        public static int ime_name = 0x7f0f003f;
        public static int listening = 0x7f0f0041;
        public static int ready = 0x7f0f00ab;
        public static int select_keyboard = 0x7f0f00b0;
        public static int setup_body = 0x7f0f00b1;
        public static int setup_hint = 0x7f0f00b2;
        public static int setup_title = 0x7f0f00b3;
        public static int space = 0x7f0f00b6;
        public static int start_mic = 0x7f0f00b7;
        public static int stop_mic = 0x7f0f00b9;
        public static int switch_keyboard = 0x7f0f00ba;
    }

    public static final class style {
        private style() {}
        public static int Theme_IQFlowKeyboard = 0x7f100227;
    }

    public static final class xml {
        private xml() {}
        public static int accessibility_service = 0x7f120000;
        public static int method = 0x7f120001;
    }
}
