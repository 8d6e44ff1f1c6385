package footer

/**
 * Supplies a footer node.
 */
public interface FooterNodeProvider {

    /**
     * @return the footer node, or `null` if there is none
     */
    public fun footerNode(): FooterNode?
}
