import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step (pom.xml, process-classes): registers the ARouter route tables at build time, as
 * ARouter's arouter-register Gradle plugin does, since ARouter can't scan a dex file on the JVM.
 *
 * Usage: java -cp asm.jar ARouterRegister.java <classes dir>
 *
 * It rewrites the body of the served LogisticsCenter.loadRouterMap() to
 * {@code registerByPlugin = false; register("<table>"); ...} with one call for each
 * ARouter$$Root$$*, ARouter$$Providers$$* and ARouter$$Interceptors$$* class compiled into
 * com/alibaba/android/arouter/routes. LogisticsCenter.register loads each table and marks the
 * map as registered by the plugin, so LogisticsCenter.init doesn't scan. The body is written anew
 * each time, so running it again gives the same class.
 */
public class ARouterRegister {
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    static final String ROUTES = "com/alibaba/android/arouter/routes";

    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[0]);
        Path center = classes.resolve(CENTER + ".class");
        Path routes = classes.resolve(ROUTES);
        if (!Files.exists(center) || !Files.isDirectory(routes)) return;
        List<String> tables;
        try (Stream<Path> files = Files.list(routes)) {
            tables = files.map(f -> f.getFileName().toString())
                    .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class"))
                    .map(n -> (ROUTES + "/" + n.substring(0, n.length() - ".class".length())).replace('/', '.'))
                    .sorted()
                    .collect(Collectors.toList());
        }
        ClassReader reader = new ClassReader(Files.readAllBytes(center));
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
                if (!name.equals("loadRouterMap") || !desc.equals("()V")) return mv;
                mv.visitCode();
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, CENTER, "registerByPlugin", "Z");
                for (String table : tables) {
                    mv.visitLdcInsn(table);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                return null;
            }
        }, 0);
        Files.write(center, writer.toByteArray());
        System.out.println("ARouterRegister: " + tables.size() + " route tables registered in LogisticsCenter");
    }
}
