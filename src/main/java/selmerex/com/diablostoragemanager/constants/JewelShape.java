/*
 * Lists six jewel colours plus NONE, each returning only a drawable id through its own overridden
 * method.
 */
package selmerex.com.diablostoragemanager.constants;

import selmerex.com.diablostoragemanager.R;

public enum JewelShape implements IShape {
    JEWEL_RED {
        @Override
        public int getIconRes() {return R.drawable.jewel_red;}
    },
    JEWEL_WHITE {
        @Override
        public int getIconRes() {return R.drawable.jewel_white;}
    },
    JEWEL_ORANGE {
        @Override
        public int getIconRes() {return R.drawable.jewel_orange;}
    },
    JEWEL_BLUE {
        @Override
        public int getIconRes() {return R.drawable.jewel_blue;}
    },
    JEWEL_GREEN {
        @Override
        public int getIconRes() {return R.drawable.jewel_green;}
    },
    JEWEL_PURPLE {
        @Override
        public int getIconRes() {return R.drawable.jewel_purple;}
    },
    /**
     * NONE reuses the jewel_green drawable, so a NONE shape is drawn exactly like JEWEL_GREEN.
     */
    NONE {
        @Override
        public int getIconRes() {return R.drawable.jewel_green;}
    }
}
