package t2;

/**
 * Stand-in: play-services-measurement is not served, and this class of it is obfuscated there:
 * a value of the measurement expression interpreter (app/support/FragmentStore.java's scopes hold
 * them).
 */
public interface m_2 {
    /** The undefined value. */
    m_2 e_4 = new m_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
