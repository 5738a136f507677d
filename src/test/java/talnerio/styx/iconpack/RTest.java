/*
 * Checks by reflection that R's constants keep their packed layout. Every id in R's nested classes
 * has top byte 0x7f, one type byte shared by a whole class and owned by no other class, and no
 * repeated value. Each styleable index constant picks its own attr's id out of its table.
 */
package talnerio.styx.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachIdHasPackageByteItsClassTypeByteAndIsUnique() throws Exception {
        Map<Integer, String> classOfTypeByte = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // The styleable class holds int[] tables and index constants rather than ids, so it is
            // left out.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    // Example: 0x7f020001 yields type byte 0x02, and the class's first field fixes
                    // that byte for the rest.
                    typeByte = (id >> 16) & 0xff;
                    String other = classOfTypeByte.put(typeByte, type.getSimpleName());
                    assertEquals(name + " shares its type byte with " + other, null, other);
                }
                assertEquals(name, typeByte.intValue(), (id >> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }

    @Test
    public void eachStyleableIndexPicksItsAttr() throws Exception {
        for (Field field : R.styleable.class.getFields()) {
            // The int[] tables are skipped, so only the index constants are checked.
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // Split at the first underscore: RippleView_rv_color names the table RippleView and
            // the attr rv_color.
            int split = name.indexOf('_');
            int[] table = (int[]) R.styleable.class.getField(name.substring(0, split)).get(null);
            int attr = R.attr.class.getField(name.substring(split + 1)).getInt(null);
            assertEquals(name, attr, table[field.getInt(null)]);
        }
    }
}
