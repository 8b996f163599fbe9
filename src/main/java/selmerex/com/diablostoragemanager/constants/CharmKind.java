/*
 * Groups charm shapes into three sizes plus NONE, each giving a display name and an icon. A sized
 * kind takes its icon from the first shape in its list, so reordering a shape array changes that
 * kind's icon.
 */
package selmerex.com.diablostoragemanager.constants;

import java.util.List;

import kotlin.collections.EmptyList;

import selmerex.com.diablostoragemanager.R;

import kotlin.collections.CollectionsKt;

import app.util.CoroutineUtils;

public enum CharmKind implements IKind {
    /**
     * SMALL's icon resolves through SMALL_1, giving R.drawable.charm_small1.
     */
    SMALL(CoroutineUtils.listOf(new CharmShape[]{CharmShape.SMALL_1, CharmShape.SMALL_2, CharmShape.SMALL_3})) {
        @Override
        public int getIconRes() {
            return CollectionsKt.first(this.getShapes()).getIconRes();
        }

        @Override
        public int getNameRes() {
            return R.string.charm_kind_small;
        }
    },
    MEDIUM(CoroutineUtils.listOf(new CharmShape[]{CharmShape.MEDIUM_1, CharmShape.MEDIUM_2, CharmShape.MEDIUM_3})) {
        @Override
        public int getIconRes() {
            return CollectionsKt.first(this.getShapes()).getIconRes();
        }

        @Override
        public int getNameRes() {
            return R.string.charm_kind_big;
        }
    },
    LARGE(CoroutineUtils.listOf(new CharmShape[]{CharmShape.LARGE_1, CharmShape.LARGE_2, CharmShape.LARGE_3})) {
        @Override
        public int getIconRes() {
            return CollectionsKt.first(this.getShapes()).getIconRes();
        }

        @Override
        public int getNameRes() {
            return R.string.charm_kind_giant;
        }
    },
    /**
     * NONE holds an empty list, so it must return a fixed icon, because Kotlin's first() throws
     * NoSuchElementException on an empty list.
     */
    NONE(EmptyList.INSTANCE) {
        @Override
        public int getIconRes() {
            return R.drawable.key;
        }

        @Override
        public int getNameRes() {
            return R.string.none_item;
        }
    };

    private final List<CharmShape> shapes;

    CharmKind(List shapes) {
        this.shapes = shapes;
    }

    /**
     * Returns the stored list object itself on every call.
     */
    public final List<CharmShape> getShapes() {
        return shapes;
    }
}
