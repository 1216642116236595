package d.d.b.a.a;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * An ad request, made by its builder d_2.a.
 */
public class d_2 {
    public static class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
