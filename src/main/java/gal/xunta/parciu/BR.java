package gal.xunta.parciu;

/**
 * Ids of the layout variables, in alphabetical order as data binding numbers them. The binding
 * classes use these numbers in setVariable and notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int ambit = 1;

  public static final int isSelected = 2;

  public static final int project = 3;

  public static final int vm = 4;
}
