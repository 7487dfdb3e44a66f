/*
 * One ad group's slot in AdGroupInfo's groups array; nothing is read from it.
 */
package unnamed;

public final class AdSlot {
}
