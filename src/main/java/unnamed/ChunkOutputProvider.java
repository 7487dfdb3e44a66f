/*
 * Where an extractor puts what it reads; the caller hands it in and implements it.
 */
package unnamed;

public interface ChunkOutputProvider {
}
