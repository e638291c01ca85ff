/*
 * Defines a two-valued block state property whose values serialise as issiderender_true and
 * issiderender_false.
 */
package ralnotra.nec.block.blockstate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;

import net.minecraft.state.IProperty;

public class PropertySideRender implements IProperty<SideRender> {
    public PropertySideRender(){
    }
    @Override
    public String func_177701_a() {
        return "notenoughcompression_siderender";
    }

    @Override
    public Collection<SideRender> func_177700_c() {
        return new ArrayList<SideRender>(){{
            add(new SideRender(true));
            add(new SideRender(false));
        }};
    }

    @Override
    public Class<SideRender> func_177699_b() {
        return SideRender.class;
    }
    @Override
    public Optional<SideRender> func_185929_b(String name) {
        // Parsing goes by length alone: issiderender_true is 17 characters, so it maps to true,
        // and any other name, issiderender_false included, maps to false; an empty Optional is
        // never returned.
        return Optional.of(new SideRender(name.length()==17));
    }

    @Override
    public String func_177702_a(SideRender value) {
        return  "issiderender" + "_" + value.isrenderside;
    }
}
