/*
 * Maps one value to another; implementations decide the types.
 */
package encoding;

public interface ByteTransformer {
    Object apply(Object value);
}
