// Stand-in for Minecraft 1.8.9's net.minecraft.crash.CrashReport (host stub): only the members this mod calls.
package net.minecraft.crash;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.commons.io.FileUtils;

public class CrashReport {
    private final String description;
    private final Throwable cause;
    private File file;

    public CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    public static CrashReport func_85055_a(Throwable cause, String description) {
        return new CrashReport(description, cause);
    }

    public File func_71497_f() {
        return file;
    }

    public boolean func_147149_a(File target) {
        try {
            FileUtils.writeStringToFile(target, func_71502_e(), "UTF-8");
            this.file = target;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public String func_71502_e() {
        // Holds only the description and stack trace; Minecraft's full report adds a header and
        // system details.
        StringWriter trace = new StringWriter();
        cause.printStackTrace(new PrintWriter(trace));
        return description + "\n\n" + trace;
    }
}
