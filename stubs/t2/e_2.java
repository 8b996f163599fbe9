package t2;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * an interpreter result that ends the evaluation of a statement list early (a control-flow result).
 */
public interface e_2 extends m_2 {
}
