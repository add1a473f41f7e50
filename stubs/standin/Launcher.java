// Stand-in host launcher: starts NeoForge 21.1 with this mod as the loader would, and no more. With the
// argument "data" it runs data generation into src/generated/resources instead of starting.
package standin;

import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.locale.Language;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.*;

public final class Launcher {
    static {
        // The event bus logs through log4j's API, here to the console.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    public static void main(String[] args) {
        if (args.length > 0 && args[0].equals("data")) {
            runData(Path.of("src/generated/resources"));
            return;
        }
        MinecraftServer server = boot(Path.of(System.getProperty("standin.gameDir", "run")));
        BuiltInRegistries.REGISTRIES.forEach((key, registry) -> System.out.println(key.location() + ": " + registry.keySet()));
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            System.out.println("creative tab " + tab.getDisplayName().getString() + ", icon " + tab.getIconItem() + ": " + tab.getDisplayItems());
        }
        server.getRecipeManager().getRecipes().forEach(recipe -> System.out.println("recipe " + recipe.id() + ": " + recipe.value()));
        System.out.println("loot modifiers: " + server.reloadableRegistries().getLootModifierManager().getAllLootMods().size());
        ConfigTracker.INSTANCE.configs(ModConfig.Type.COMMON).forEach(config -> System.out.println("config " + config.getFileName()));
    }

    public static MinecraftServer boot(Path gameDir) {
        IEventBus modBus = constructMod().getEventBus();
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, gameDir.resolve("config"));
        MinecraftServer server = new MinecraftServer();
        BuiltInRegistries.REGISTRIES.forEach((key, registry) -> bindTags(key.location().getPath(), registry));
        server.getRecipeManager().apply(readJson("data", "recipe"));
        server.reloadableRegistries().getLootModifierManager().apply(readJson("data", "loot_modifiers"));
        Map<String, String> strings = new HashMap<>();
        readJson("assets", "lang").forEach((id, json) -> {
            // Only en_us strings are loaded, with no other language layered over them, while
            // Minecraft loads the selected language on top of en_us.
            if (id.getPath().equals("en_us")) {
                json.getAsJsonObject().entrySet().forEach(e -> strings.put(e.getKey(), e.getValue().getAsString()));
            }
        });
        Language.inject(new Language(strings));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        new Minecraft(427, 240);
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterMenuScreensEvent());
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        }
        return server;
    }

    public static void runData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        constructMod().getEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(RegistryAccess.BUILT_IN), true, true));
        generator.run();
    }

    private static ModContainer constructMod() {
        Path root = roots("META-INF/neoforge.mods.toml").get(0).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Launcher.class.getClassLoader()));
            }
        } catch (IOException | ClassNotFoundException e) { throw new IllegalStateException(e); }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        String modId = modClass.getAnnotation(Mod.class).value();
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        ModContainer container = new ModContainer(modId, modBus);
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            // Only subscribers whose value lists Dist.CLIENT are registered, as on a client; FML
            // on a dedicated server would instead take those listing Dist.DEDICATED_SERVER.
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
            }
        }
        try {
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.key();
        for (ResourceKey<?> key : List.copyOf(BuiltInRegistries.REGISTRIES.keySet())) {
            @SuppressWarnings("unchecked")
            ResourceKey<? extends Registry<?>> registryKey = (ResourceKey<? extends Registry<?>>) key;
            modBus.post(new RegisterEvent(registryKey));
        }
        return container;
    }

    private static List<Path> roots(String resource) {
        try {
            List<Path> roots = new ArrayList<>();
            for (URL url : Collections.list(Launcher.class.getClassLoader().getResources(resource))) {
                roots.add(Path.of(url.toURI()));
            }
            return roots;
        } catch (IOException | URISyntaxException e) { throw new IllegalStateException(e); }
    }

    private static Map<ResourceLocation, JsonElement> readJson(String pack, String kind) {
        Map<ResourceLocation, JsonElement> files = new LinkedHashMap<>();
        for (Path packRoot : roots(pack)) {
            try (Stream<Path> found = Files.walk(packRoot)) {
                for (Path file : found.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                    String[] parts = packRoot.relativize(file).toString().replace('\\', '/').split("/", 2);
                    if (parts.length == 2 && parts[1].startsWith(kind + "/")) {
                        String path = parts[1].substring(kind.length() + 1, parts[1].length() - ".json".length());
                        files.merge(ResourceLocation.fromNamespaceAndPath(parts[0], path), JsonParser.parseString(Files.readString(file)), Launcher::joinLists);
                    }
                }
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return files;
    }

    /**
     * Lists from later packs are always appended to earlier ones; the replace flag, which vanilla
     * tags and NeoForge's loot modifier list honour by dropping earlier entries, is never read.
     */
    private static JsonElement joinLists(JsonElement first, JsonElement second) {
        for (String list : List.of("values", "entries")) {
            if (second.getAsJsonObject().has(list)) {
                JsonArray joined = first.getAsJsonObject().getAsJsonArray(list).deepCopy();
                joined.addAll(second.getAsJsonObject().getAsJsonArray(list));
                second.getAsJsonObject().add(list, joined);
            }
        }
        return second;
    }

    private static <T> void bindTags(String registryName, MappedRegistry<T> registry) {
        Map<ResourceLocation, JsonElement> files = readJson("data", "tags/" + registryName);
        Map<TagKey<T>, List<T>> contents = new HashMap<>();
        files.keySet().forEach(id -> contents.put(TagKey.create(registry.key(), id), resolveTag(id, files, registry)));
        registry.bindTags(contents);
    }

    private static <T> List<T> resolveTag(ResourceLocation id, Map<ResourceLocation, JsonElement> files, Registry<T> registry) {
        List<T> values = new ArrayList<>();
        if (!files.containsKey(id)) {
            return values;
        }
        // Each entry is read as a plain string; vanilla tag files also accept object entries with
        // id and required, and getAsString throws on those here.
        for (JsonElement entry : files.get(id).getAsJsonObject().getAsJsonArray("values")) {
            String name = entry.getAsString();
            List<T> found = name.startsWith("#") ? resolveTag(ResourceLocation.parse(name.substring(1)), files, registry)
                    : Stream.ofNullable(registry.get(ResourceLocation.parse(name))).toList();
            found.stream().filter(value -> !values.contains(value)).forEach(values::add);
        }
        return values;
    }
}
