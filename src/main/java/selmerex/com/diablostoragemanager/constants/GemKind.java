/*
 * Lists seven gem families in five grades each, plus NONE, and maps each constant to a drawable
 * and a name string through its own methods. Constants are declared family by family in rising
 * grade, chip to perfect. For the first 35 ordinals, ordinal / 5 gives the family and ordinal % 5
 * the grade. For example, FLAWLESS_TOPAZ has ordinal 13, which gives family 2 (topaz, after ruby
 * and amethyst) and grade 3 (flawless).
 */
package selmerex.com.diablostoragemanager.constants;

import selmerex.com.diablostoragemanager.R;

/**
 * Enum serialization writes the constant name, so renaming a constant stops earlier serialized
 * values of this type from reading back. Constant bodies also make each constant an anonymous
 * subclass, so use getDeclaringClass() rather than getClass() to get GemKind.
 */
public enum GemKind implements IKind {
    /**
     * Ruby group, ordinals 0 to 4. The chip grade's drawable is prefixed chipped_, while its
     * string is prefixed chip_, so the two resource names do not match one to one.
     */
    CHIP_RUBY {
        @Override
        public int getIconRes() {return R.drawable.chipped_ruby;}

        @Override
        public int getNameRes() {return R.string.chip_ruby;}
    },
    /**
     * FLAWED comes second in every family, so FLAWED_RUBY is ordinal 1 and ordinal % 5 is 1.
     */
    FLAWED_RUBY {
        @Override
        public int getIconRes() {return R.drawable.flawed_ruby;}

        @Override
        public int getNameRes() {return R.string.flawed_ruby;}
    },
    /**
     * The normal grade uses the bare gem name for its drawable (ruby) but a normal_ prefix for its
     * string, and every family repeats this pattern.
     */
    NORMAL_RUBY {
        @Override
        public int getIconRes() {return R.drawable.ruby;}

        @Override
        public int getNameRes() {return R.string.normal_ruby;}
    },
    FLAWLESS_RUBY {
        @Override
        public int getIconRes() {return R.drawable.flawless_ruby;}

        @Override
        public int getNameRes() {return R.string.flawless_ruby;}
    },
    PERFECT_RUBY {
        @Override
        public int getIconRes() {return R.drawable.perfect_ruby;}

        @Override
        public int getNameRes() {return R.string.perfect_ruby;}
    },
    /**
     * Amethyst group, ordinals 5 to 9; inserting a constant anywhere above shifts these ordinals
     * and every later one.
     */
    CHIP_AMETHYST {
        @Override
        public int getIconRes() {return R.drawable.chipped_amethyst;}

        @Override
        public int getNameRes() {return R.string.chip_amethyst;}
    },
    FLAWED_AMETHYST {
        @Override
        public int getIconRes() {return R.drawable.flawed_amethyst;}

        @Override
        public int getNameRes() {return R.string.flawed_amethyst;}
    },
    NORMAL_AMETHYST {
        @Override
        public int getIconRes() {return R.drawable.amethyst;}

        @Override
        public int getNameRes() {return R.string.normal_amethyst;}
    },
    FLAWLESS_AMETHYST {
        @Override
        public int getIconRes() {return R.drawable.flawless_amethyst;}

        @Override
        public int getNameRes() {return R.string.flawless_amethyst;}
    },
    PERFECT_AMETHYST {
        @Override
        public int getIconRes() {return R.drawable.perfect_amethyst;}

        @Override
        public int getNameRes() {return R.string.perfect_amethyst;}
    },
    /**
     * Topaz group, ordinals 10 to 14.
     */
    CHIP_TOPAZ {
        @Override
        public int getIconRes() {return R.drawable.chipped_topaz;}

        @Override
        public int getNameRes() {return R.string.chip_topaz;}
    },
    FLAWED_TOPAZ {
        @Override
        public int getIconRes() {return R.drawable.flawed_topaz;}

        @Override
        public int getNameRes() {return R.string.flawed_topaz;}
    },
    NORMAL_TOPAZ {
        @Override
        public int getIconRes() {return R.drawable.topaz;}

        @Override
        public int getNameRes() {return R.string.normal_topaz;}
    },
    FLAWLESS_TOPAZ {
        @Override
        public int getIconRes() {return R.drawable.flawless_topaz;}

        @Override
        public int getNameRes() {return R.string.flawless_topaz;}
    },
    PERFECT_TOPAZ {
        @Override
        public int getIconRes() {return R.drawable.perfect_topaz;}

        @Override
        public int getNameRes() {return R.string.perfect_topaz;}
    },
    /**
     * Sapphire group, ordinals 15 to 19.
     */
    CHIP_SAPPHIRE {
        @Override
        public int getIconRes() {return R.drawable.chipped_sapphire;}

        @Override
        public int getNameRes() {return R.string.chip_sapphire;}
    },
    FLAWED_SAPPHIRE {
        @Override
        public int getIconRes() {return R.drawable.flawed_sapphire;}

        @Override
        public int getNameRes() {return R.string.flawed_sapphire;}
    },
    NORMAL_SAPPHIRE {
        @Override
        public int getIconRes() {return R.drawable.sapphire;}

        @Override
        public int getNameRes() {return R.string.normal_sapphire;}
    },
    FLAWLESS_SAPPHIRE {
        @Override
        public int getIconRes() {return R.drawable.flawless_sapphire;}

        @Override
        public int getNameRes() {return R.string.flawless_sapphire;}
    },
    PERFECT_SAPPHIRE {
        @Override
        public int getIconRes() {return R.drawable.perfect_sapphire;}

        @Override
        public int getNameRes() {return R.string.perfect_sapphire;}
    },
    /**
     * Emerald group, ordinals 20 to 24.
     */
    CHIP_EMERALD {
        @Override
        public int getIconRes() {return R.drawable.chipped_emerald;}

        @Override
        public int getNameRes() {return R.string.chip_emerald;}
    },
    FLAWED_EMERALD {
        @Override
        public int getIconRes() {return R.drawable.flawed_emerald;}

        @Override
        public int getNameRes() {return R.string.flawed_emerald;}
    },
    NORMAL_EMERALD {
        @Override
        public int getIconRes() {return R.drawable.emerald;}

        @Override
        public int getNameRes() {return R.string.normal_emerald;}
    },
    FLAWLESS_EMERALD {
        @Override
        public int getIconRes() {return R.drawable.flawless_emerald;}

        @Override
        public int getNameRes() {return R.string.flawless_emerald;}
    },
    PERFECT_EMERALD {
        @Override
        public int getIconRes() {return R.drawable.perfect_emerald;}

        @Override
        public int getNameRes() {return R.string.perfect_emerald;}
    },
    /**
     * Skull group, ordinals 25 to 29, laid out like the stone families with the same five grades
     * and the same resource naming.
     */
    CHIP_SKULL {
        @Override
        public int getIconRes() {return R.drawable.chipped_skull;}

        @Override
        public int getNameRes() {return R.string.chip_skull;}
    },
    FLAWED_SKULL {
        @Override
        public int getIconRes() {return R.drawable.flawed_skull;}

        @Override
        public int getNameRes() {return R.string.flawed_skull;}
    },
    NORMAL_SKULL {
        @Override
        public int getIconRes() {return R.drawable.skull;}

        @Override
        public int getNameRes() {return R.string.normal_skull;}
    },
    FLAWLESS_SKULL {
        @Override
        public int getIconRes() {return R.drawable.flawless_skull;}

        @Override
        public int getNameRes() {return R.string.flawless_skull;}
    },
    PERFECT_SKULL {
        @Override
        public int getIconRes() {return R.drawable.perfect_skull;}

        @Override
        public int getNameRes() {return R.string.perfect_skull;}
    },
    /**
     * Diamond group, ordinals 30 to 34, the last of the graded constants.
     */
    CHIP_DIAMOND {
        @Override
        public int getIconRes() {return R.drawable.chipped_diamond;}

        @Override
        public int getNameRes() {return R.string.chip_diamond;}
    },
    FLAWED_DIAMOND {
        @Override
        public int getIconRes() {return R.drawable.flawed_diamond;}

        @Override
        public int getNameRes() {return R.string.flawed_diamond;}
    },
    NORMAL_DIAMOND {
        @Override
        public int getIconRes() {return R.drawable.diamond;}

        @Override
        public int getNameRes() {return R.string.normal_diamond;}
    },
    FLAWLESS_DIAMOND {
        @Override
        public int getIconRes() {return R.drawable.flawless_diamond;}

        @Override
        public int getNameRes() {return R.string.flawless_diamond;}
    },
    /**
     * PERFECT_DIAMOND, at ordinal 34, is the last constant for which ordinal / 5 and ordinal % 5
     * give a real family and grade. NONE, at ordinal 35, would yield family 7, which has no gems.
     */
    PERFECT_DIAMOND {
        @Override
        public int getIconRes() {return R.drawable.perfect_diamond;}

        @Override
        public int getNameRes() {return R.string.perfect_diamond;}
    },
    /**
     * NONE has no gem drawable and falls back to the key icon and the shared none_item string, so
     * on screen it looks the same as KeyKind.NONE and CharmKind.NONE.
     */
    NONE {
        @Override
        public int getIconRes() {return R.drawable.key;}

        @Override
        public int getNameRes() {return R.string.none_item;}
    }
}
