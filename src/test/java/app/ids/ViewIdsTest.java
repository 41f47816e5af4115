package app.ids;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

/** The ids that the code holds as numbers are the ones aapt gives the layouts' views. */
public class ViewIdsTest {
    @Test
    public void everyViewIdIsTheGeneratedResourceId() throws Exception {
        int checked = 0;
        for (Field field : ViewIds.class.getFields()) {
            Field generated = com.example.beicaiyuan.R.id.class.getField(field.getName());
            assertEquals(field.getName(), field.getInt(null), generated.getInt(null));
            checked++;
        }
        assertEquals(980, checked);
    }
}
