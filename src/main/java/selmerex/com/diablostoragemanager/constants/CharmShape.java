/*
 * Enumerates three charm sizes with three shape variants each, plus NONE, and each constant
 * returns only its drawable id. CharmKind lists these by size and takes its icon from the first
 * shape of each group.
 */
package selmerex.com.diablostoragemanager.constants;

import selmerex.com.diablostoragemanager.R;

public enum CharmShape implements IShape {
    /**
     * Each constant carries its own body, so each is an anonymous subclass. Its getClass() is
     * therefore not CharmShape.class, while getDeclaringClass() is.
     */
    LARGE_1 {
        @Override
        public int getIconRes() {
            return R.drawable.charm_large1;
        }
    },
    LARGE_2 {
        @Override
        public int getIconRes() {
            return R.drawable.charm_large2;
        }
    },
    LARGE_3 {
        @Override
        public int getIconRes() {
            return R.drawable.charm_large3;
        }
    },
    MEDIUM_1 {
        @Override
        public int getIconRes() {
            return R.drawable.charm_medium1;
        }
    },
    MEDIUM_2 {
        @Override
        public int getIconRes() {
            return R.drawable.charm_medium2;
        }
    },
    MEDIUM_3 {
        @Override
        public int getIconRes() {
            return R.drawable.charm_medium3;
        }
    },
    SMALL_1 {
        @Override
        public int getIconRes() {
            return R.drawable.charm_small1;
        }
    },
    SMALL_2 {
        @Override
        public int getIconRes() {
            return R.drawable.charm_small2;
        }
    },
    SMALL_3 {
        @Override
        public int getIconRes() {
            return R.drawable.charm_small3;
        }
    },
    /**
     * NONE uses the key drawable, the same one CharmKind.NONE and the key kinds show.
     */
    NONE {
        @Override
        public int getIconRes() {
            return R.drawable.key;
        }
    }
}
