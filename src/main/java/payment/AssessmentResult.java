/*
 * Holds an assessment level with the list of transaction errors behind it; toString prints the
 * level on one line and the reasons on the next.
 */
package payment;

import java.util.List;

/**
 * The result of an assessment with its reasons.
 */
public class AssessmentResult {
    
    private final AssessmentLevel assessment;
    private final List<TransactionError> reasons;
    
    public AssessmentResult(AssessmentLevel assessment, List<TransactionError> reasons) {
        this.assessment = assessment;
        this.reasons = reasons;
    }
    
    public AssessmentLevel getAssessment() {
        return assessment;
    }
    
    public List<TransactionError> getReasons() {
        return reasons;
    }
    
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        out.append("Assessment: ").append(assessment).append("\n");
        out.append("Reasons: ");
        // Reasons are appended back to back with no separator, and the list must be non-null
        // because the constructor stores it unchecked.
        for (TransactionError reason : reasons) {
            out.append(reason);
        }
        out.append("\n");
        return out.toString();
    }
}
