// Stand-in for Forge's mod loader, not the real one: it finds, scans, constructs and registers a mod
// the way the real loader does, with only the registries and events that the mod uses.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader implements IEventBus {
	private static ModLoader loading;
	private static String activeNamespace = "minecraft";
	final List<ModFileScanData> scanData = new ArrayList<>();
	private final Map<Class<?>, List<Consumer<RegistryEvent.Register<?>>>> listeners = new HashMap<>();
	/** What the registry events registered, by type, then by registry name, in order. */
	public final Map<Class<?>, Map<String, Object>> registries = new LinkedHashMap<>();
	/** The constructed @Mod classes. */
	public final List<Object> mods = new ArrayList<>();

	public static ModLoader loading() {
		return loading;
	}

	public static String activeNamespace() {
		return activeNamespace;
	}

	/**
	 * Loads the mods of the class path: each folder or jar holding META-INF/mods.toml is a mod file.
	 * Its classes are scanned, its @Mod class constructed, then blocks and items are registered,
	 * each followed by filling the @ObjectHolder fields.
	 */
	public static ModLoader load() throws Exception {
		ModLoader loader = loading = new ModLoader();
		ClassLoader classLoader = ModLoader.class.getClassLoader();
		for (URL url : Collections.list(classLoader.getResources("META-INF/mods.toml"))) {
			URI uri = url.toURI();
			if (uri.getScheme().equals("jar"))
				FileSystems.newFileSystem(uri, Map.of());
			ModFileScanData data = new ModFileScanData();
			try (Stream<Path> files = Files.walk(Path.of(uri).getParent().getParent())) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
					new ClassReader(Files.readAllBytes(file)).accept(scanner(data), ClassReader.SKIP_CODE);
			}
			loader.scanData.add(data);
		}
		for (AnnotationData mod : loader.annotated(Mod.class)) {
			// The namespace stays at the last mod constructed, so names set during the registry
			// events below all take that mod's namespace. Forge switches the active mod for each
			// mod's listeners.
			activeNamespace = (String) mod.annotationData().get("value");
			loader.mods.add(Class.forName(mod.getClassType().getClassName(), true, classLoader).getConstructor().newInstance());
		}
		loader.register(Block.class);
		loader.register(Item.class);
		return loader;
	}

	private static ClassVisitor scanner(ModFileScanData data) {
		return new ClassVisitor(Opcodes.ASM9) {
			private Type type;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				type = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return annotation(data, descriptor, type, type.getClassName());
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return annotation(data, annotation, type, name);
					}
				};
			}
		};
	}

	private static AnnotationVisitor annotation(ModFileScanData data, String descriptor, Type type, String member) {
		Map<String, Object> values = new HashMap<>();
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}

			@Override
			public void visitEnd() {
				data.getAnnotations().add(new AnnotationData(Type.getType(descriptor), type, member, values));
			}
		};
	}

	private List<AnnotationData> annotated(Class<?> annotation) {
		return scanData.stream().flatMap(data -> data.getAnnotations().stream())
				.filter(data -> data.getAnnotationType().equals(Type.getType(annotation))).toList();
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T> void addGenericListener(Class<T> type, Consumer<RegistryEvent.Register<T>> listener) {
		listeners.computeIfAbsent(type, t -> new ArrayList<>()).add((Consumer) listener);
	}

	private void register(Class<?> type) throws Exception {
		Map<String, Object> registry = new LinkedHashMap<>();
		registries.put(type, registry);
		// An entry whose registry name was never set goes in under a null key here, while Forge's
		// registry rejects an entry without a name.
		RegistryEvent.Register<?> event = new RegistryEvent.Register<>(entry -> registry.put(((ForgeRegistryEntry<?>) entry).getRegistryName(), entry));
		for (Consumer<RegistryEvent.Register<?>> listener : listeners.getOrDefault(type, List.of()))
			listener.accept(event);
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (AnnotationData holder : annotated(ObjectHolder.class)) {
			// Forge reads a class-level @ObjectHolder as a namespace for the class's fields. Here
			// that annotation's member is the class name, no such field exists, and loading fails.
			Field field = Class.forName(holder.getClassType().getClassName(), true, ModLoader.class.getClassLoader()).getDeclaredField(holder.memberName());
			Object entry = registries.getOrDefault(field.getType(), Map.of()).get(holder.annotationData().get("value"));
			if (entry != null)
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), entry);
		}
	}

	/** Loads the mod from its compiled classes and prints what it registered, and its tabs. */
	public static void main(String[] args) throws Exception {
		load().registries.forEach((type, registry) -> registry.forEach((name, entry) -> System.out.println(type.getSimpleName().toLowerCase() + " " + name
				+ (entry instanceof Item item ? " in " + item.properties.group.getLabel() : ""))));
		for (ItemGroup tab : ItemGroup.GROUPS)
			System.out.println("tab " + tab.getLabel() + ", icon " + tab.func_78016_d());
	}
}
