/*
 * Builds an object from components looked up in a CacheEntry.
 */
package registry;

import components.CacheEntry;

public interface ComponentFactory {
    Object createComponents(CacheEntry container);
}
