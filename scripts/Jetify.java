import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

/** Rewrites a support-library aar to AndroidX as Gradle's Jetifier does: Jetify.java IN.aar OUT.aar */
public class Jetify {
    public static void main(String[] args) {
        // As Gradle calls it; the third true keeps types that have no mapping (FILE_PROVIDER_PATHS).
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        // args[0] is read and args[1] written. With fewer than two arguments, the array access
        // throws before anything is transformed.
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}
