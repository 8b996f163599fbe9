/*
 * Lists three key kinds plus NONE as IKind values. All four return the same key drawable, so only
 * their name strings tell them apart.
 */
package selmerex.com.diablostoragemanager.constants;

import selmerex.com.diablostoragemanager.R;

public enum KeyKind implements IKind {
    FEAR {
        @Override
        public int getIconRes() {return R.drawable.key;}

        @Override
        public int getNameRes() {return R.string.key_fear;}
    },
    HATRED {
        @Override
        public int getIconRes() {return R.drawable.key;}

        @Override
        public int getNameRes() {return R.string.key_hatred;}
    },
    DESTRUCTION {
        @Override
        public int getIconRes() {return R.drawable.key;}

        @Override
        public int getNameRes() {return R.string.key_destruction;}
    },
    /**
     * NONE pairs that shared icon with the none_item string used by the other placeholder
     * constants.
     */
    NONE {
        @Override
        public int getIconRes() {return R.drawable.key;}

        @Override
        public int getNameRes() {return R.string.none_item;}
    }
}
