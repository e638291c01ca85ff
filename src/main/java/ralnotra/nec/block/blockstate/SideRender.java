package ralnotra.nec.block.blockstate;

/**
 * Value of PropertySideRender: whether a side is rendered.
 */
public class SideRender implements Comparable<SideRender> {
    public boolean isrenderside;

    public SideRender(boolean isrenderside) {
        this.isrenderside = isrenderside;
    }

    @Override
    public int compareTo(SideRender other) {
        // false sorts before true.
        return Boolean.compare(isrenderside, other.isrenderside);
    }
}
