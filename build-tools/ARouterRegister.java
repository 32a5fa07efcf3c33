import java.io.File;
import java.nio.file.Files;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Build helper: does what ARouter's Gradle register plugin does at build time. It rewrites
 * LogisticsCenter.loadRouterMap() to register the checked-in route classes by name, so that
 * ARouter.init() finds the routes without scanning the APK's dex files.
 * Arguments: LogisticsCenter.class, then the route class names (Root, Providers, Interceptors).
 */
public class ARouterRegister {
    public static void main(String[] args) throws Exception {
        File file = new File(args[0]);
        ClassReader reader = new ClassReader(Files.readAllBytes(file.toPath()));
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM8, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (int i = 1; i < args.length; i++) {
                                super.visitLdcInsn(args[i]);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC,
                                        "com/alibaba/android/arouter/core/LogisticsCenter", "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        Files.write(file.toPath(), writer.toByteArray());
    }
}
