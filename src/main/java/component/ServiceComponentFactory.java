package component;

/** The builder of service components; the app has no injected services, so it builds none. */
public interface ServiceComponentFactory {
}
