// Stand-in for the companion mod's body part: its kind (1 arm, 2 head), side and whether it is on.
package unnamed;

public class gb_EntityGibs {
    public int type;
    public boolean isLeft;
    public boolean attached;
}
