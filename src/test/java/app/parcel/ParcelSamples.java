/*
 * Reflection helpers for Parcelable round-trip tests. modelsIn finds a package's Parcelable
 * classes in the class path directories, and filled gives each one a new instance with sample
 * values in its public fields. roundTrip writes that instance to a Parcel and reads it back
 * through the class's CREATOR, and assertSameFields compares the two objects. checkPackage chains
 * these steps for a whole package. A static counter shared by every call makes String and int
 * samples differ from field to field, so a reader that swaps two fields shows up as a mismatch.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shared by the ParcelRoundTripTest classes: fills a model's public fields, round-trips it, compares. */
public final class ParcelSamples {
    /**
     * Grows with every String or int sample and is never reset, so values stay distinct across all
     * models in a run; fields a then b get "a-1" and then 2 if b is an int.
     */
    private static int next;

    /** The Parcelable classes with a public CREATOR in the compiled package (at least one is expected). */
    public static List<Class<?>> modelsIn(String pkg) throws Exception {
        List<Class<?>> found = new ArrayList<>();
        // getResources gives one URL per class path root holding the package directory; each
        // becomes a File, so only roots that are directories can be listed.
        for (URL url : Collections.list(ParcelSamples.class.getClassLoader().getResources(pkg.replace('.', '/')))) {
            for (String file : new File(url.toURI()).list()) { // main and test classes both hold the package
                // Nested and anonymous classes are skipped by the '$' in their file names; the 6
                // characters cut off are ".class".
                if (!file.endsWith(".class") || file.contains("$")) continue;
                Class<?> c = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                // A class present under both roots is added once.
                if (Parcelable.class.isAssignableFrom(c) && hasCreator(c) && !found.contains(c)) found.add(c);
            }
        }
        // An empty result fails here, so a mistyped package cannot pass as zero models checked.
        assertTrue(pkg, !found.isEmpty());
        return found;
    }

    private static boolean hasCreator(Class<?> c) {
        try {
            // getDeclaredField looks only at the class itself and throws when the field is
            // missing, so a CREATOR inherited from a superclass does not count.
            return c.getDeclaredField("CREATOR") != null;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    /** A new instance of c (no-arg constructor) with every public instance field set to a distinct sample. */
    public static Parcelable filled(Class<?> c) throws Exception {
        // Needs a public no-arg constructor; without one getConstructor throws and the test fails.
        Parcelable model = (Parcelable) c.getConstructor().newInstance();
        for (Field f : fields(c)) {
            f.set(model, sample(f.getType(), f.getName()));
        }
        return model;
    }

    /**
     * The value is chosen by exact field type. Lists and Maps get Strings whatever their declared
     * element type, since generics are erased at run time. Object arrays get two no-arg instances
     * of the component type, and any other type falls through to its public no-arg constructor.
     */
    private static Object sample(Class<?> type, String name) throws Exception {
        if (type == String.class) return name + "-" + (++next);
        if (type == int.class) return ++next;
        if (type == boolean.class) return true;
        if (type == String[].class) return new String[] {name, "second"};
        if (type == Bundle.class) {
            Bundle bundle = new Bundle();
            bundle.putString("key", name);
            return bundle;
        }
        if (List.class.isAssignableFrom(type)) return new ArrayList<>(Arrays.asList(name, "second"));
        if (Map.class.isAssignableFrom(type)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("key", name);
            return map;
        }
        if (type.isArray()) {
            Object array = Array.newInstance(type.getComponentType(), 2);
            Array.set(array, 0, type.getComponentType().getConstructor().newInstance());
            Array.set(array, 1, type.getComponentType().getConstructor().newInstance());
            return array;
        }
        if (type.getName().startsWith("android.graphics.")) return null; // bitmaps stay unset
        return type.getConstructor().newInstance(); // the app's own Parcelables
    }

    /** Writes model, reads it back through its class's CREATOR; the read must consume exactly what was written. */
    public static Object roundTrip(Parcelable model) throws Exception {
        Parcel parcel = Parcel.obtain();
        try {
            model.writeToParcel(parcel, 0);
            // The read position goes back to 0 so the CREATOR reads from the first byte written.
            parcel.setDataPosition(0);
            // Unlike hasCreator, getField here needs CREATOR to be public.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) model.getClass().getField("CREATOR").get(null);
            Object back = creator.createFromParcel(parcel);
            // Position equal to size means the reader consumed everything the writer produced; a
            // reader that reads less fails here, with the class name as message.
            assertEquals(model.getClass().getName(), parcel.dataSize(), parcel.dataPosition());
            assertEquals(model.getClass(), back.getClass());
            // newArray(1) must create an array whose element type is the model's own class.
            assertEquals(model.getClass(), creator.newArray(1).getClass().getComponentType());
            return back;
        } finally {
            parcel.recycle();
        }
    }

    /** Each public instance field of back equals the one of sent (Bundles by content, models by class). */
    public static void assertSameFields(Object sent, Object back) throws Exception {
        // Fields come from sent's class and are read from back with the same Field objects, which
        // roundTrip has already shown to be the same class.
        for (Field f : fields(sent.getClass())) {
            String what = sent.getClass().getSimpleName() + "." + f.getName();
            Object a = f.get(sent);
            Object b = f.get(back);
            if (a instanceof Bundle) {
                assertEquals(what, ((Bundle) a).getString("key"), ((Bundle) b).getString("key"));
            } else if (a instanceof Object[] && !(a instanceof String[])) {
                assertEquals(what, ((Object[]) a).length, ((Object[]) b).length);
                assertEquals(what, a.getClass().getComponentType(), ((Object[]) b)[0].getClass());
            } else if (a instanceof String[]) {
                assertTrue(what, Arrays.equals((String[]) a, (String[]) b));
            } else if (a instanceof Parcelable) {
                assertNotNull(what, b);
                assertEquals(what, a.getClass(), b.getClass());
            } else {
                // Strings, ints, booleans, Lists and Maps compare with equals; two nulls, as left
                // in android.graphics fields, count as equal.
                assertEquals(what, a, b);
            }
        }
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Field f : c.getFields()) {
            // Static and final fields are left out, so constants such as CREATOR are never set or
            // compared.
            if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) list.add(f);
        }
        return list;
    }

    /** Round-trips every model of the package with filled fields; returns how many were checked. */
    public static int checkPackage(String pkg) throws Exception {
        List<Class<?>> models = modelsIn(pkg);
        for (Class<?> c : models) {
            Parcelable sent = filled(c);
            // Each model is filled, round-tripped and compared independently; the first failing
            // assertion stops the whole package.
            assertSameFields(sent, roundTrip(sent));
        }
        return models.size();
    }
}
