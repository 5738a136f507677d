import talnerio.styx.iconpack.R;

// A caller of R: names a few resources by their ids, and reads RippleView's attributes
// the way a custom view reads them, through the styleable table and its index constants.
public class ShowIds {
    public static void main(String[] args) {
        System.out.printf("drawable youtube             0x%08x%n", R.drawable.youtube);
        System.out.printf("string   app_name            0x%08x%n", R.string.app_name);
        System.out.printf("layout   activity_main       0x%08x%n", R.layout.activity_main);
        int[] rippleView = R.styleable.RippleView;
        System.out.printf("RippleView rv_color          0x%08x%n", rippleView[R.styleable.RippleView_rv_color]);
        System.out.printf("RippleView rv_rippleDuration 0x%08x%n", rippleView[R.styleable.RippleView_rv_rippleDuration]);
    }
}
