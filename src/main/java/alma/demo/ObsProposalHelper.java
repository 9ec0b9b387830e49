/*
 * Gives only the repository id of the ObsProposal IDL type.
 */
package alma.demo;

public abstract class ObsProposalHelper {
    public static String id() {
        return "IDL:alma/demo/ObsProposal:1.0";
    }
}
